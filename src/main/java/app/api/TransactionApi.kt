/*
 * Declares one lookup of a Transaction by its identifier string.
 */
package app.api

import app.model.Transaction
import io.reactivex.rxjava3.core.Single
import app.resource.Resource

interface TransactionApi {
    fun fetchTransactionItem(transactionId: String): Single<Resource<Transaction>>
}
