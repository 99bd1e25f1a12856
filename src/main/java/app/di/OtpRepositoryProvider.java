/*
 * Builds the SettingsApi service from the executor and the LookupApi through
 * ServiceModule.createLookUpService; a null result throws rather than being injected.
 */
package app.di;

import app.api.SettingsApi;
import app.network.LookupApi;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class OtpRepositoryProvider {
    public static SettingsApi provide(ExecutorService executorService, LookupApi lookupApi) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createLookUpService(executorService, lookupApi));
    }
}
