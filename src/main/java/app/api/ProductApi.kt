package app.api

import app.product.Product
import kh.i_2
import kh.u_2
import app.resource.Resource

interface ProductApi {
    fun fetchProducts(): u_2<Resource<List<Product>?>>
    fun fetchFeaturedProducts(): u_2<Resource<List<Product>?>>

    fun observeProduct(itemId: String): i_2<Resource<Product>>
    fun observeProducts(): i_2<Resource<List<Product>>>

    /**
     * Has the same result type as observeProduct, with a non-nullable product payload.
     */
    fun observeProductById(id: String): i_2<Resource<Product>>
}
