/*
 * Builds the app.api TransactionApi service from an ExecutorService, the network
 * TransactionStatusApi and a SettingsStore through ServiceModule.createTransactionService.
 * Dagger's checkNotNullFromProvides wraps the call, so a null service throws a
 * NullPointerException instead of being injected.
 */
package app.di;

import app.api.TransactionApi;
import app.network.TransactionStatusApi;
import app.settings.SettingsStore;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class TransactionStatusRepositoryProvider {
    /**
     * Returns TransactionApi from createTransactionService, passing the three arguments in their
     * declared order.
     */
    public static TransactionApi provide(ExecutorService executorService, TransactionStatusApi transactionStatusApi, SettingsStore settingsStore) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createTransactionService(executorService, transactionStatusApi, settingsStore));
    }
}
