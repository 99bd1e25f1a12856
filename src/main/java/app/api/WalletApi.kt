package app.api

import app.wallet.model.AccountRecord
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.domain.source.model.response.FcmTokenResponse
import app.model.User
import kh.u_2
import app.resource.Resource

interface WalletApi {
    /**
     * Returns a plain Boolean synchronously, unlike the other members here.
     */
    fun isWalletEnabled(): Boolean
    fun fetchFcmToken(): u_2<Resource<FcmTokenResponse?>>
    fun refreshWallet(): u_2<Resource<User>>

    /**
     * The result is star-projected, so callers cannot read a typed payload.
     */
    fun unregisterDevice(tokenId: String): u_2<Resource<*>>

    fun fetchWallet(customerId: String): u_2<Resource<User>>
    fun updateWallet(customerId: String, currency: String, language: String): u_2<Resource<User>>
    fun fetchSessionKey(): u_2<Resource<String?>>
    fun fetchDynamicFields(): u_2<Resource<List<DynamicField>>>
    /**
     * The amount is an Int here, while the transfer and withdrawal members take their value as a
     * String.
     */
    fun submitPayment(customerId: String, amount: Int, wallet: String, remarks: String): u_2<Resource<User>>

    fun transferFunds(
        customerId: String,
        senderId: String,
        receiverId: String,
        value: String
    ): u_2<Resource<User>>

    fun requestWithdrawal(customerId: String, value: String, payeeData: String): u_2<Resource<User>>
    fun createTransfer(
        transferId: String,
        customerId: String,
        payeeId: String,
        value: String,
        message: String,
        note: String
    ): u_2<Resource<AccountRecord>>

    fun fetchWalletDetails(customerId: String): u_2<Resource<User>>
}
