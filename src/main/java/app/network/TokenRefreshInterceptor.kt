/*
 * OkHttp interceptor that adds the stored access token as the authorization header and refreshes
 * it first when it has expired. It reads tokens through TokenDao and, to refresh, blocks on
 * AuthApi.refreshToken using the selected language. After the call, it inspects successful replies
 * without consuming them. If the body's own code is 401, it clears the stored user and tokens,
 * while the response still goes on to the caller unchanged.
 */
package app.network

import android.util.Log
import app.response.ApiResponse
import app.catalog.LanguageDao
import app.catalog.TokenDao
import app.catalog.UserDao
import auth.request.RefreshTokenRequest
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import java.io.IOException
import java.nio.charset.Charset
import java.util.Date
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

// ============================================================================
// Interceptors (auth / headers / refresh)
// ============================================================================

class TokenRefreshInterceptor(
    private val authApi: AuthApi,
    private val userDao: UserDao,
    private val tokenDao: TokenDao,
    private val languageDao: LanguageDao,
    private val gson: Gson
) : Interceptor {

    /**
     * Attaches the stored auth token to each request, refreshing it first when it has expired. An
     * I/O failure of the call goes to the caller; any other exception sends the original request on
     * without an authorization header.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        try {
            val authToken = tokenDao.getToken(0).blockingGet()
            Log.d(TokenRefreshInterceptor::class.java.name, "====> token loaded")
            // expiresAt has to be in the same epoch milliseconds as Date().time. A token whose
            // expiry equals the current time still counts as valid.
            if (isExpired(Date().time, authToken.expiresAt)) {
                val refreshToken = tokenDao.getTokenSync(1)
                val language = languageDao.selectedLanguageNow
                if (refreshToken != null && language != null) {
                    val response = authApi.refreshToken(
                        RefreshTokenRequest(language.id, authToken.value, refreshToken.value)
                    ).blockingGet()
                    // A refresh that returns another code or no data falls through to the expired
                    // token below, as does a missing refresh token or language. A null accessToken
                    // throws and ends in the catch-all, which sends the request without
                    // authorization.
                    if (response.code == 200 && response.data != null) {
                        // The new token is stored before it is used, so the next request reads it
                        // instead of refreshing again.
                        tokenDao.saveToken(response.data.accessToken!!)

                        val newAuthToken = response.data.accessToken
                        Log.d(
                            TokenRefreshInterceptor::class.java.name,
                            "====> token refreshed"
                        )
                        return handleResponse(chain, addAuthorization(originalRequest.newBuilder(), newAuthToken.value).build())
                    }
                }
            }
            return handleResponse(chain, addAuthorization(originalRequest.newBuilder(), authToken.value).build())

        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            return chain.proceed(originalRequest)
        }
    }

    private fun handleResponse(chain: Interceptor.Chain, request: Request): Response {
        val response = chain.proceed(request)
        if (response.isSuccessful) {
            val source = response.body?.source()
            try {
                // Loads the whole body into the source's buffer so it can be read here. A read
                // failure closes the response before rethrowing, so the connection is released.
                source?.request(Long.MAX_VALUE)
            } catch (e: IOException) {
                response.close()
                throw e
            }

            // Reading a clone leaves the original buffer unread for the caller. A null body gives
            // a null string, and Gson then yields null.
            val buffer = source?.buffer?.clone()
            val charset: Charset = Charset.forName("UTF-8")
            val bodyJson = buffer?.readString(charset)

            // A successful HTTP response can still carry code 401 in its body; clear the stored session then
            val errorResponse = try {
                gson.fromJson(bodyJson, ApiResponse::class.java)
            } catch (e: Exception) {
                null
            }
            // Merges both clear operations and subscribes without waiting or handling errors; the
            // response is returned whether or not clearing has finished.
            if (errorResponse?.code == 401) {
                Completable.mergeArray(userDao.clear(), tokenDao.clear()).subscribe()
            }
        }
        return response
    }

    private fun isExpired(now: Long, expiresAt: Long) = now > expiresAt
    private fun addAuthorization(builder: Request.Builder, token: String) = builder.also { it.header("authorization", token) }
}
