/*
 * Polls the status of one transaction, passing a cookie value in the wc_transaction_cookie header.
 * Retrofit omits the header when it is null.
 */
package app.network

import app.response.ApiResponse
import app.model.Transaction
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface TransactionStatusApi {
    @GET("transaction/{id}/status")
    fun getTransactionStatus(@Header("wc_transaction_cookie") cookieHeader: String?, @Path("id") id: String): Single<ApiResponse<Transaction>>
}
