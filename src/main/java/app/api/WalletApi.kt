/*
 * Declares wallet operations, each a Single emitting one Resource, except isWalletEnabled, which
 * answers synchronously; many calls return a User, while createTransfer returns an AccountRecord.
 */
package app.api

import app.wallet.model.AccountRecord
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.domain.source.model.response.FcmTokenResponse
import app.model.User
import io.reactivex.rxjava3.core.Single
import app.resource.Resource

interface WalletApi {
    fun isWalletEnabled(): Boolean
    fun fetchFcmToken(): Single<Resource<FcmTokenResponse>>
    fun refreshWallet(): Single<Resource<User>>

    /**
     * tokenId may be null, and the success payload is typed only as Any.
     */
    fun unregisterDevice(tokenId: String?): Single<Resource<Any>>

    fun fetchWallet(customerId: String): Single<Resource<User>>
    fun updateWallet(customerId: String, currency: String, language: String?): Single<Resource<User>>
    fun fetchSessionKey(): Single<Resource<String>>
    fun fetchDynamicFields(): Single<Resource<List<DynamicField>>>
    /**
     * amount is an Int, whereas transferFunds, requestWithdrawal and createTransfer take their
     * value as a String.
     */
    fun submitPayment(customerId: String, amount: Int, wallet: String?, remarks: String?): Single<Resource<User>>

    fun transferFunds(
        customerId: String,
        senderId: String,
        receiverId: String,
        value: String
    ): Single<Resource<User>>

    fun requestWithdrawal(customerId: String?, value: String, payeeData: String?): Single<Resource<User>>
    /**
     * message is nullable but note is not.
     */
    fun createTransfer(
        transferId: String,
        customerId: String,
        payeeId: String,
        value: String,
        message: String?,
        note: String
    ): Single<Resource<AccountRecord>>

    fun fetchWalletDetails(customerId: String): Single<Resource<User>>
}
