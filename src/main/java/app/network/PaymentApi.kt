/*
 * Payment calls: pay with a card, load dynamic form fields, verify a user and claim points. The
 * header interceptor decides whether country_id is appended to a dynamic-field request by counting
 * its query parameters.
 */
package app.network

import app.response.ApiResponse
import app.wallet.model.CardAction
import app.wallet.model.VerifyUserResponse
import auth.request.CardRequest
import auth.request.ClaimPointsRequest
import auth.request.VerifyUserRequest
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import app.model.TransactionDetail
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentApi {
    @POST("payment/pay")
    fun payPayment(@Body body: CardRequest): Single<ApiResponse<TransactionDetail>>

    /**
     * Null arguments are dropped. If exactly one is set, for example only paymentMethodId=5, the
     * URL has one query parameter and no module, so RequestHeaderInterceptor appends no
     * country_id. With two or more set, it appends country_id.
     */
    @GET("payment/dynamic-field")
    fun getDynamicFields(
        @Query("denomination_meta_id") denominationMetaId: String? = null,
        @Query("payment_method_id") paymentMethodId: Number? = null,
        @Query("country_id") countryId: String? = null
    ): Single<ApiResponse<List<DynamicField>>>

    @POST("payment/verify-user")
    fun verifyUser(@Body body: VerifyUserRequest): Single<ApiResponse<VerifyUserResponse>>

    @POST("payment/claim-points")
    fun claimPoints(@Body body: ClaimPointsRequest): Single<ApiResponse<CardAction>>
}
