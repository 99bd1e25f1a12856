/*
 * Creates the ReorderApi from a Retrofit client through ApiProvider.createReorderApi, and throws a
 * NullPointerException if that factory yields null.
 */
package app.di;

import app.network.ReorderApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ReorderApiProvider {
    /**
     * Returns ReorderApi; HistorySyncServiceProvider takes this type.
     */
    public static ReorderApi provide(Retrofit apiClient) {
        return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.createReorderApi(apiClient));
    }
}
