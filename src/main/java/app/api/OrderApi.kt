/*
 * Declares placing and quoting an order from the same ReorderRequest; only quoting yields a typed
 * OrderStatus.
 */
package app.api

import auth.request.ReorderRequest
import app.wallet.model.OrderStatus
import io.reactivex.rxjava3.core.Single
import app.resource.Resource

interface OrderApi {
    fun placeOrder(request: ReorderRequest): Single<Resource<Any>>
    fun quoteOrder(request: ReorderRequest): Single<Resource<OrderStatus>>
}
