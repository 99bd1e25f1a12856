/*
 * Builds the ConfigApi service from the executor and the PageApi through
 * ServiceModule.createPageService; a null result throws instead of being injected.
 */
package app.di;

import app.api.ConfigApi;
import app.network.PageApi;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class PageRepositoryProvider {
    public static ConfigApi provide(ExecutorService executorService, PageApi pageApi) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createPageService(executorService, pageApi));
    }
}
