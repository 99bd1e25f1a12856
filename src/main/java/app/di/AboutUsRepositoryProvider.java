/*
 * Combines an ExecutorService and a LookupDescriptionApi into an AuthService through
 * ServiceModule.createAboutService, passing both in order. Dagger's checkNotNullFromProvides
 * throws if the module returns null.
 */
package app.di;

import app.api.AuthService;
import app.network.LookupDescriptionApi;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class AboutUsRepositoryProvider {
    /**
     * Returns AuthService from createAboutService, using the LookupDescriptionApi type that
     * AuthApiProvider returns.
     */
    public static AuthService provide(ExecutorService executorService, LookupDescriptionApi lookupDescriptionApi) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createAboutService(executorService, lookupDescriptionApi));
    }
}
