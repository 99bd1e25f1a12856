package app.di;

import app.api.TransactionApi;
import app.network.TransactionStatusApi;
import app.settings.SettingsStore;
import fi.a_2;
import hh.d_2;

import java.util.concurrent.ExecutorService;

public final class SyncServiceProvider implements a_2 {
    /**
     * Returns TransactionApi from createTransactionService, passing the three arguments in their
     * declared order.
     */
    public static TransactionApi provide(ExecutorService executorService, TransactionStatusApi transactionStatusApi, SettingsStore settingsStore) {
        return d_2.d(ServiceModule.INSTANCE.createTransactionService(executorService, transactionStatusApi, settingsStore));
    }
}
