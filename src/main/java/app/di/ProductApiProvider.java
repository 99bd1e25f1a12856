/*
 * Creates the DenominationApi from the Retrofit client through ApiProvider.createDenominationApi;
 * ReorderRepositoryProvider also takes it; null throws.
 */
package app.di;

import app.network.DenominationApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProductApiProvider {
    public static DenominationApi provide(Retrofit apiClient) {
        return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.createDenominationApi(apiClient));
    }
}
