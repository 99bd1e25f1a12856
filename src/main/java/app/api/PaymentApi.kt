package app.api

import com.velledex.walletcodes.b2c.domain.model.Denomination
import com.velledex.walletcodes.b2c.domain.model.PaymentMethod
import kh.u_2
import app.resource.Resource

interface PaymentApi {
    /**
     * All three filters default to null.
     */
    fun getDenominations(
        payment: String,
        includeHidden: Boolean? = null,
        addedManually: Boolean? = null,
        byOrder: Int? = null
    ): u_2<Resource<List<Denomination>?>>

    fun fetchAllDenominations(): u_2<Resource<List<Denomination>?>>

    /**
     * includeCount defaults to false, not null, so omitting it still passes an explicit value.
     */
    fun getPaymentMethod(
        type: String,
        includeCount: Boolean? = false,
        include: String? = null
    ): u_2<Resource<List<PaymentMethod>?>>
}
