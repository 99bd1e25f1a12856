package app.di;

import app.network.TransactionStatusApi;
import fi.a_2;
import hh.d_2;
import yj.u_2;

public final class PaymentApiProvider implements a_2 {
    /**
     * Returns TransactionStatusApi from createTransactionApi; SyncServiceProvider takes this type.
     */
    public static TransactionStatusApi provide(u_2 apiClient) {
        return d_2.d(ApiProvider.INSTANCE.createTransactionApi(apiClient));
    }
}
