/*
 * Declares product access as one-shot Single fetches for lists and as Flowable streams that can
 * keep emitting a list or a single product.
 */
package app.api

import app.product.Product
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import app.resource.Resource

interface ProductApi {
    fun fetchProducts(): Single<Resource<List<Product>>>
    fun fetchFeaturedProducts(): Single<Resource<List<Product>>>

    fun getProductBySlug(itemId: String): Flowable<Resource<Product>>
    fun observeProducts(): Flowable<Resource<List<Product>>>

    fun observeProductById(id: String): Flowable<Resource<Product>>
}
