/*
 * Builds the OrderApi service from the executor, the ReorderApi and the DenominationApi through
 * ServiceModule.createReorderService; a null result throws instead of being injected.
 */
package app.di;

import app.api.OrderApi;
import app.network.DenominationApi;
import app.network.ReorderApi;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class ReorderRepositoryProvider {
    public static OrderApi provide(ExecutorService executorService, ReorderApi reorderApi, DenominationApi denominationApi) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createReorderService(executorService, reorderApi, denominationApi));
    }
}
