package app.api

import app.wallet.model.AccountRecord
import com.velledex.walletcodes.b2c.domain.model.DynamicField
import com.velledex.walletcodes.b2c.domain.model.Point
import app.model.Transaction
import app.model.User
import kh.b_2
import kh.i_2
import kh.u_2
import lf.m_2
import app.resource.Resource

interface TransactionHistoryApi {
    /**
     * start defaults to 0, and overrides cannot change that default.
     */
    fun fetchTransaction(start: Int = 0): u_2<Resource<List<Transaction>?>>
    fun fetchLatestTransaction(): u_2<Resource<User?>>
    fun refreshTransactions(): b_2

    fun fetchTransactionById(transactionId: String): u_2<Resource<User?>>

    fun fetchWalletTransactions(customerId: String, contact: String, dateRange: String): u_2<Resource<User?>>
    fun observeTransactions(): i_2<Resource<List<Transaction>?>>
    fun observeLatestTransaction(): i_2<Resource<User?>>
    /**
     * Identified by a Long record id, unlike deleteTransaction, which takes a String id.
     */
    fun markTransactionRead(recId: Long): b_2
    fun deleteTransaction(transactionId: String): b_2

    /**
     * Unlike fetchTransaction, the limit has no default and must always be passed.
     */
    fun fetchLoyaltyPoints(limit: Int): u_2<Resource<List<Point>?>>
    fun fetchPendingTransaction(): u_2<Resource<User?>>
    fun clearTransactionHistory(): b_2
    fun fetchHistoryFields(): u_2<Resource<List<DynamicField>?>>
    fun createTransferFromLocation(request: m_2): u_2<Resource<AccountRecord?>>
}
