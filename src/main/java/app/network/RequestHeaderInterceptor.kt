/*
 * OkHttp interceptor that shapes each request by its path and method. It uses the currently
 * selected language from LanguageDao and a login header value from SettingsStore. Country and
 * user/location calls pass through with only the Content-Type header set. User PUTs and
 * auth/login, auth/register and auth/reset-password get a request-auth-token header and
 * language_id. Every other call gets language_id and, in most cases, country_id.
 */
package app.network

import android.util.Log
import app.catalog.LanguageDao
import app.settings.SettingsStore
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class RequestHeaderInterceptor(
    private val languageDao: LanguageDao,
    private val prefManager: SettingsStore,
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
            .header("Content-Type", "application/json")
            .method(originalRequest.method, originalRequest.body)

        // Should skip country & user location (country, user/location)
        val pathSegments = originalRequest.url.pathSegments
        // The check reads pathSegments[0] and, for user, pathSegments[1]; the later checks do the
        // same, so these paths are expected to have at least two segments.
        if (pathSegments[0] == "country" || (pathSegments[0] == "user" && pathSegments[1] == "location")) {
            return chain.proceed(builder.build())
        }
        // Set request-auth-token header for update user & Request with auth token (user PUT, auth/login, auth/register, auth/reset-password)
        return if (pathSegments[0] == "user" && originalRequest.method == "PUT" ||
            pathSegments[0] == "auth" && (pathSegments[1] == "login" || pathSegments[1] == "register" || pathSegments[1] == "reset-password")
        ) {
            Log.i(RequestHeaderInterceptor::class.java.name, "Adding request-auth-token header")
            // This branch builds from the original request rather than from builder, so it sends
            // neither the Content-Type header set above nor country_id. When no language is
            // selected, it adds the header alone.
            val authBuilder = originalRequest.newBuilder().addHeader("request-auth-token", "Bearer ${prefManager.getSecureLoginHeader()}")
            languageDao.selectedLanguageNow?.let {
                authBuilder.url(originalRequest.url.newBuilder().addQueryParameter("language_id", it.id).build())
            }
            chain.proceed(authBuilder.build())
        } else {
            // Except (country, user/location, user PUT, auth/login, auth/register, auth/reset-password)
            languageDao.selectedLanguageNow?.let {
                // A language_id that the caller names stays the only one.
                val urlBuilder = originalRequest.url.newBuilder()
                    .setQueryParameter("language_id", originalRequest.url.queryParameter("language_id") ?: it.id)
                // Example: payment/dynamic-field?payment_method_id=5 skips country_id, while
                // payment/dynamic-field?module=2 or a call with two query parameters gets it. When
                // no language is selected, this whole block is skipped and neither parameter is
                // added.
                val isDynamicFieldRequest = pathSegments[0] == "payment" &&
                        pathSegments[1] == "dynamic-field" && originalRequest.url.querySize == 1 && originalRequest.url.queryParameter("module") == null
                if (!isDynamicFieldRequest) {
                    urlBuilder.addQueryParameter("country_id", it.countryId)
                }
                builder.url(urlBuilder.build())
            }
            chain.proceed(builder.build())
        }
    }
}
