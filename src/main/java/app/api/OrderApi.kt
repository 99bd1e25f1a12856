package app.api

import auth.request.ReorderRequest
import app.wallet.model.OrderStatus
import kh.u_2
import app.resource.Resource

interface OrderApi {
    /**
     * Takes the same request type as quoteOrder but returns an untyped, nullable payload.
     */
    fun placeOrder(request: ReorderRequest): u_2<Resource<Any?>>
    fun quoteOrder(request: ReorderRequest): u_2<Resource<OrderStatus?>>
}
