/*
 * Lists all products and the top-selling products, decoded as Product lists.
 */
package app.network

import app.response.ApiResponse
import app.product.Product
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface ProductApi {
    @GET("product")
    fun getProducts(): Single<ApiResponse<List<Product>>>

    @GET("top-selling-products")
    fun getTopSellingProducts(): Single<ApiResponse<List<Product>>>
}
