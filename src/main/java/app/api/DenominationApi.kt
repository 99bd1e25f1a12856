/*
 * Declares denomination and balance fetches plus voucher redemption as Single Resource calls;
 * isDenominationEnabled alone answers synchronously with a plain Boolean.
 */
package app.api

import com.velledex.walletcodes.b2c.domain.model.Denomination
import app.wallet.model.BalanceInfo
import io.reactivex.rxjava3.core.Single
import app.resource.Resource

interface DenominationApi {
    fun fetchDenominations(): Single<Resource<List<Denomination>>>
    fun fetchBalanceInfo(): Single<Resource<BalanceInfo>>
    fun redeemVoucher(customerId: String, voucherId: String): Single<Resource<Any>>

    fun isDenominationEnabled(): Boolean
}
