/*
 * Product denomination and price queries. Retrofit omits any null Boolean, Int or String query
 * argument, so the server only sees the filters that the caller sets. The interceptor appends
 * language_id and country_id when a language is selected.
 */
package app.network

import app.response.ApiResponse
import com.velledex.walletcodes.b2c.domain.model.Denomination
import com.velledex.walletcodes.b2c.domain.model.PaymentMethod
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DenominationApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, which drops any path
     * part of the base URL, unlike the other relative paths here.
     */
    @GET("/product/{product_slug}/denominations")
    fun getProductDenominations(
        @Path("product_slug") productSlug: String,
        @Query("require_payment") requirePayment: Boolean?,
        @Query("exclude_points") excludePoints: Boolean?,
        @Query("payment_method_limit") paymentMethodLimit: Int?
    ): Single<ApiResponse<List<Denomination>>>

    @GET("top-selling-product")
    fun getTopSellingProduct(): Single<ApiResponse<List<Denomination>>>

    /**
     * A null paymentMethodId asks for prices with no payment-method filter.
     */
    @GET("denomination/{denomination_slug}/prices")
    fun getDenominationPrices(
        @Path("denomination_slug") denominationSlug: String,
        @Query("payment_method_id") paymentMethodId: String?
    ): Single<ApiResponse<List<PaymentMethod>>>
}
