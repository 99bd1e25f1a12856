/*
 * Wraps the network SupportApi and the executor into the app.api.SupportApi service through
 * ServiceModule.createSupportService; a null result throws.
 */
package app.di;

import app.network.SupportApi;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class SupportRepositoryProvider {
    public static app.api.SupportApi provide(ExecutorService executorService, SupportApi supportApi) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createSupportService(executorService, supportApi));
    }
}
