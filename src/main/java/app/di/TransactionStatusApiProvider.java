/*
 * Creates the TransactionStatusApi from a Retrofit client through
 * ApiProvider.createTransactionApi. A null from that factory throws a NullPointerException rather
 * than reaching the code that receives it.
 */
package app.di;

import app.network.TransactionStatusApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class TransactionStatusApiProvider {
    /**
     * Returns TransactionStatusApi from createTransactionApi; SyncServiceProvider takes this type.
     */
    public static TransactionStatusApi provide(Retrofit apiClient) {
        return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.createTransactionApi(apiClient));
    }
}
