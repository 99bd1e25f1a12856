/*
 * Declares transaction history access as Single fetches, Flowable streams and Completable writes;
 * several lookups return a User rather than a Transaction.
 */
package app.api

import app.wallet.model.AccountRecord
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.domain.model.Point
import app.model.Transaction
import app.model.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import com.google.gson.JsonObject
import app.resource.Resource

interface TransactionHistoryApi {
    /**
     * start defaults to 0 when omitted.
     */
    fun fetchTransaction(start: Int = 0): Single<Resource<List<Transaction>>>
    fun fetchLatestTransaction(): Single<Resource<User>>
    fun refreshTransactions(): Completable

    fun fetchTransactionById(transactionId: String): Single<Resource<User>>

    fun fetchWalletTransactions(customerId: String?, contact: String, dateRange: String?): Single<Resource<User>>
    fun observeTransactions(): Flowable<Resource<List<Transaction>>>
    fun observeLatestTransaction(): Flowable<Resource<User>>
    /**
     * Identifies the record by a Long recId, unlike the String identifiers used elsewhere in this
     * interface.
     */
    fun markTransactionRead(recId: Long): Completable
    /**
     * transactionId is nullable here, unlike in fetchTransactionById.
     */
    fun deleteTransaction(transactionId: String?): Completable

    fun fetchLoyaltyPoints(limit: Int): Single<Resource<List<Point>>>
    fun fetchPendingTransaction(): Single<Resource<User>>
    fun clearTransactionHistory(): Completable
    fun fetchHistoryFields(): Single<Resource<List<DynamicField>>>
    /**
     * Takes the request as a raw Gson JsonObject and yields an AccountRecord.
     */
    fun createTransferFromLocation(request: JsonObject): Single<Resource<AccountRecord>>
}
