/*
 * Retrofit declarations of the auth endpoints, each returning an RxJava Single that emits the
 * decoded ApiResponse envelope. Login and social login wrap it in a Retrofit Response, so the
 * caller can read the HTTP status and headers as well as the body. RequestHeaderInterceptor adds a
 * request-auth-token header only to auth/login, auth/register and auth/reset-password.
 * TokenRefreshInterceptor calls refreshToken itself when the stored token has expired.
 */
package app.network

import app.response.ApiResponse
import auth.request.RefreshTokenRequest
import auth.request.RegisterOtpRequest
import auth.request.ResendEmailRequest
import auth.request.ResendOtpRequest
import auth.request.ResetPasswordValidateLinkRequest
import auth.request.SocialLoginRequest
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.domain.source.model.request.LogoutRequest
import com.velledex.walletcodes.b2c.domain.source.model.request.SaveFcmTokenRequest
import com.velledex.walletcodes.b2c.domain.source.model.response.FcmTokenResponse
import app.model.User
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

// ============================================================================
// Auth
// ============================================================================

interface AuthApi {
    /**
     * The request-auth-token header and the language_id query for this call are added by
     * RequestHeaderInterceptor, not passed in here.
     */
    @POST("auth/login")
    fun login(): Single<Response<ApiResponse<User>>>

    @POST("auth/register")
    fun register(): Single<ApiResponse<User>>

    @POST("auth/confirm-register")
    fun confirmRegister(@Query("id") id: String): Single<ApiResponse<User>>

    @POST("auth/confirm-otp")
    fun registerOtp(@Body body: RegisterOtpRequest): Single<ApiResponse<User>>

    @POST("auth/resend-otp")
    fun resendOtp(@Body body: ResendOtpRequest): Single<ApiResponse<User>>

    @POST("auth/forget-password")
    fun forgetPassword(@Query("email") email: String): Single<ApiResponse<Any>>

    @POST("auth/resend-email")
    fun resendEmail(@Body body: ResendEmailRequest): Single<ApiResponse<Any>>

    @POST("auth/reset-password")
    fun resetPassword(): Single<ApiResponse<Any>>

    @POST("auth/validate-link")
    fun validateLink(@Body body: ResetPasswordValidateLinkRequest): Single<ApiResponse<Any>>

    /**
     * Retrofit leaves out a null header or query. RequestHeaderInterceptor still appends
     * country_id here whatever the arguments, because its exclusion needs exactly one query
     * parameter other than module: with module null the query is empty, and with module set it is
     * excluded by name.
     */
    @GET("payment/dynamic-field")
    fun getDynamicFields(
        @Header("Authorization") token: String? = null,
        @Query("module") type: Int? = null
    ): Single<ApiResponse<List<DynamicField>>>

    @POST("auth/logout")
    fun logout(@Body body: LogoutRequest): Single<ApiResponse<FcmTokenResponse>>

    /**
     * TokenRefreshInterceptor blocks on this Single and saves data.accessToken when the body code
     * is 200.
     */
    @POST("auth/refresh")
    fun refreshToken(@Body body: RefreshTokenRequest): Single<ApiResponse<User>>

    /**
     * Unlike most calls here, a non-2xx reply still reaches the caller as a Response instead of
     * failing the Single.
     */
    @POST("auth/social-login")
    fun socialLogin(@Body body: SocialLoginRequest): Single<Response<ApiResponse<User>>>

    @POST("auth/fcm-token")
    fun saveFcmToken(@Body body: SaveFcmTokenRequest): Single<ApiResponse<FcmTokenResponse>>
}
