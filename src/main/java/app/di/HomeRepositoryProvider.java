/*
 * Wraps the network BannerApi and the executor into the app.api.BannerApi service through
 * ServiceModule.createBannerService; null throws.
 */
package app.di;

import app.network.BannerApi;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class HomeRepositoryProvider {
    public static app.api.BannerApi provide(ExecutorService executorService, BannerApi bannerApi) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createBannerService(executorService, bannerApi));
    }
}
