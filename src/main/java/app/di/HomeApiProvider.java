/*
 * Creates the network BannerApi from a Retrofit client through ApiProvider.createBannerApi. A null
 * result throws a NullPointerException rather than being injected.
 */
package app.di;

import app.network.BannerApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class HomeApiProvider {
    /**
     * Returns app.network.BannerApi, which CodeSyncServiceProvider takes as input.
     */
    public static BannerApi provide(Retrofit apiClient) {
        return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.createBannerApi(apiClient));
    }
}
