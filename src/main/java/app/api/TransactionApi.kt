package app.api

import app.model.Transaction
import kh.u_2
import app.resource.Resource

interface TransactionApi {
    /**
     * The transaction payload is nullable, so a success may carry none.
     */
    fun fetchTransactionItem(transactionId: String): u_2<Resource<Transaction?>>
}
