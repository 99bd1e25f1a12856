/*
 * Fetches one transaction's status: the ID is paired with a key read from the settings store, both
 * go to the status API, and the reply is wrapped in a Resource on the transformer's schedulers.
 */
package app.repository

import app.api.TransactionApi
import app.resource.Resource
import app.model.Transaction
import app.network.TransactionStatusApi
import app.scheduling.SchedulerTransformer
import app.settings.SettingsStore
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.ExecutorService

class TransactionRepository(
    executorService: ExecutorService,
    private val transactionApi: TransactionStatusApi,
    private val prefManager: SettingsStore
) : TransactionApi, SchedulerTransformer(executorService) {


     override fun fetchTransactionItem(transactionId: String): Single<Resource<Transaction>> {
         // The stored key is read when this method runs, not when the result is subscribed to.
         return toNetworkResultSingle(
             transactionApi.getTransactionStatus(
                 prefManager.getTransactionKey(transactionId),
                 transactionId

             )
         ).addSchedulersSingle()
     }
}
