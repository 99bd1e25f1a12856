/*
 * Creates the network SupportApi from a Retrofit client through ApiProvider.createSupportApi. A
 * null result throws a NullPointerException instead of being returned.
 */
package app.di;

import app.network.SupportApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class SupportApiProvider {
    /**
     * Returns app.network.SupportApi; FeedbackSyncServiceProvider takes this type.
     */
    public static SupportApi provide(Retrofit apiClient) {
        return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.createSupportApi(apiClient));
    }
}
