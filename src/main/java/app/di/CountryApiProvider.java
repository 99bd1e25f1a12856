/*
 * Creates the network CountryApi from a Retrofit client through ApiProvider.createCountryApi, and
 * throws a NullPointerException if that factory returns null.
 */
package app.di;

import app.network.CountryApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class CountryApiProvider {
    /**
     * Returns app.network.CountryApi; CardSyncServiceProvider takes this type.
     */
    public static CountryApi provide(Retrofit apiClient) {
        return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.createCountryApi(apiClient));
    }
}
