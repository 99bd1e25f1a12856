/*
 * Declares denomination and payment-method list fetches, each a Single emitting one Resource.
 */
package app.api

import com.velledex.walletcodes.b2c.domain.model.Denomination
import com.velledex.walletcodes.b2c.domain.model.PaymentMethod
import io.reactivex.rxjava3.core.Single
import app.resource.Resource

interface PaymentApi {
    /**
     * Only payment is required; the three optional filters default to null.
     */
    fun fetchDenominationsFiltered(
        payment: String,
        includeHidden: Boolean? = null,
        addedManually: Boolean? = null,
        byOrder: Int? = null
    ): Single<Resource<List<Denomination>>>

    fun fetchAllDenominations(): Single<Resource<List<Denomination>>>

    /**
     * includeCount defaults to false, not null, while include defaults to null.
     */
    fun fetchPaymentMethods(
        type: String,
        includeCount: Boolean? = false,
        include: String? = null
    ): Single<Resource<List<PaymentMethod>>>
}
