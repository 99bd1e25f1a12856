/*
 * Creates the network ProductApi from the shared Retrofit instance through ApiProvider, rejecting
 * a null result.
 */
package app.di;

import app.network.ProductApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ConfigApiProvider {
    public static ProductApi provide(Retrofit apiClient) {
        return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.createProductApi(apiClient));
    }
}
