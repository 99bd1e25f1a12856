/*
 * Asks for a reorder status for a product and denomination.
 */
package app.network

import app.response.ApiResponse
import app.wallet.model.OrderStatus
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReorderApi {
    /**
     * The core id is sent both in the path and as a query parameter. A null coreId makes Retrofit
     * throw before any request is sent, even though the type is nullable.
     */
    @GET("product/{core_id}/reorder")
    fun reOrderProduct(
        @Path("core_id") coreId: String?,
        @Query("core_id") queryCoreId: String?,
        @Query("denomination_id") denominationId: String?
    ): Single<ApiResponse<OrderStatus>>
}
