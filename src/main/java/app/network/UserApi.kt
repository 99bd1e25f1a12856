/*
 * User profile, transaction history and points calls. PUTs to user/{id} are the user calls that
 * RequestHeaderInterceptor gives a request-auth-token header. GET user/{id} and the paged lists go
 * through its default branch, which adds language_id and country_id when a language is selected.
 */
package app.network

import app.response.ApiResponse
import auth.request.RegisterOtpRequest
import auth.request.UpdateUserRequest
import com.velledex.walletcodes.b2c.domain.model.Point
import app.model.Transaction
import app.model.User
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {
    /**
     * Sends no body. Being a user PUT, it gets request-auth-token and language_id but not
     * country_id.
     */
    @PUT("user/{id}")
    fun updateProfile(@Path("id") id: String): Single<ApiResponse<User>>

    @GET("user/{id}")
    fun getUser(@Path("id") id: String): Single<ApiResponse<User>>

    @GET("user/transactions")
    fun getUserTransactions(@Query("page") page: Int, @Query("limit") limit: Int): Single<ApiResponse<List<Transaction>>>

    @GET("user/points")
    fun getPoints(@Query("page") page: Int, @Query("limit") limit: Int): Single<ApiResponse<List<Point>>>

    @PUT("user/{id}")
    fun updateUser(@Path("id") id: String, @Body body: UpdateUserRequest): Single<ApiResponse<User>>

    /**
     * Posts to the same auth/confirm-otp endpoint as AuthApi.registerOtp. That path is not in the
     * interceptor's auth list, so it gets language_id and country_id rather than
     * request-auth-token.
     */
    @POST("auth/confirm-otp")
    fun profileOtp(@Body body: RegisterOtpRequest): Single<ApiResponse<User>>
}
