/*
 * Builds the HTTP stack: a Gson with custom deserializers, OkHttp clients carrying interceptors,
 * and Retrofit instances that combine them. The header and token refresh interceptors come first,
 * built from DAOs, settings and an AuthApi. They are then passed into createClient or
 * createAuthenticatedClient. That client, the Gson from createGson and the URL from getBaseUrl
 * feed createRetrofit. Nothing is cached, so every call builds new objects.
 */
package app.di

import app.catalog.LanguageDao
import app.catalog.TokenDao
import app.catalog.UserDao
import app.inspect.NetworkInspector
import app.network.AuthApi
import app.network.RequestHeaderInterceptor
import app.network.TokenRefreshInterceptor
import app.response.ApiResponse
import app.settings.SettingsStore
import app.model.User
import app.wallet.model.PointListDeserializer
import app.wallet.model.UserResponseDeserializer
import com.velledex.walletcodes.b2c.BuildConfig
import com.velledex.walletcodes.b2c.domain.model.Point
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetworkModule {

    fun createAuthenticatedClient(
        requestInterceptor: RequestHeaderInterceptor,
        authInterceptor: TokenRefreshInterceptor
    ): OkHttpClient = OkHttpClient.Builder().apply {
        // OkHttp runs application interceptors in the order they were added, so this logger sees
        // each request before the later interceptors change it.
        addInterceptor(
            HttpLoggingInterceptor().apply {
                // In release builds the level stays at the default NONE. Other builds log full
                // headers and bodies.
                if (BuildConfig.BUILD_TYPE != "release") {
                    level = HttpLoggingInterceptor.Level.BODY
                }
            }
        )
        addInterceptor(requestInterceptor)
        addInterceptor(authInterceptor)
        // The cast throws ClassCastException if the inspector's interceptor is not an OkHttp
        // Interceptor.
        addInterceptor(NetworkInspector.instance.interceptor() as Interceptor)
        // Only the connect and read timeouts are raised to 30 seconds. The write timeout keeps
        // OkHttp's default.
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
    }.build()

    /**
     * Identical to createAuthenticatedClient except that the token refresh interceptor is left
     * out, so requests over this client never trigger a refresh.
     */
    fun createClient(requestInterceptor: RequestHeaderInterceptor): OkHttpClient = OkHttpClient.Builder().apply {
        addInterceptor(
            HttpLoggingInterceptor().apply {
                if (BuildConfig.BUILD_TYPE != "release") {
                    level = HttpLoggingInterceptor.Level.BODY
                }
            }
        )
        addInterceptor(requestInterceptor)
        addInterceptor(NetworkInspector.instance.interceptor() as Interceptor)
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
    }.build()

    /**
     * The parameters come in a different order from the constructor, which takes authApi, userDao,
     * tokenDao, languageDao and then gson.
     */
    fun createAuthInterceptor(
        languageDao: LanguageDao,
        authApi: AuthApi,
        tokenDao: TokenDao,
        userDao: UserDao,
        gson: Gson
    ): TokenRefreshInterceptor = TokenRefreshInterceptor(authApi, userDao, tokenDao, languageDao, gson)

    fun createGson(): Gson = GsonBuilder()
        .registerTypeAdapter(
            object : TypeToken<ApiResponse<User?>?>() {}.type,
            UserResponseDeserializer()
        )
        .registerTypeAdapter(
            object : TypeToken<List<@JvmSuppressWildcards Point>?>() {}.type,
            PointListDeserializer()
        )
        .create()

    /**
     * Retrofit rejects a base URL that does not end in "/". The JVM system property
     * walletcodes.api.baseUrl, when set, replaces the written URL (a local stand-in server).
     */
    fun getBaseUrl(): String {
        return System.getProperty("walletcodes.api.baseUrl", "https://api.service.example/")
    }

    fun createRequestInterceptor(languageDao: LanguageDao, prefManager: SettingsStore): RequestHeaderInterceptor = RequestHeaderInterceptor(languageDao, prefManager)

    /**
     * Gson handles bodies and the RxJava3 adapter lets API methods return Rx types. A base URL
     * without a trailing slash makes build throw.
     */
    fun createRetrofit(baseUrl: String, gson: Gson, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()

    /**
     * Builds the same configuration as createRetrofit. A separate name lets callers keep two
     * instances, each with its own client.
     */
    fun createRetrofitInstance(baseUrl: String, gson: Gson, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
}
