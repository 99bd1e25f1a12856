package app.api

import com.velledex.walletcodes.b2c.domain.model.Denomination
import app.wallet.model.BalanceInfo
import kh.u_2
import app.resource.Resource

interface DenominationApi {
    fun fetchDenominations(): u_2<Resource<List<Denomination>>>
    fun fetchBalanceInfo(): u_2<Resource<BalanceInfo?>>
    fun redeemVoucher(customerId: String, voucherId: String): u_2<Resource<Any?>>

    /**
     * Returns a plain Boolean synchronously, unlike the other members here.
     */
    fun isDenominationEnabled(): Boolean
}
