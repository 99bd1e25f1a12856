/*
 * Creates the LookupApi from the Retrofit client through ApiProvider.createLookUpApi; a null
 * result throws.
 */
package app.di;

import app.network.LookupApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class OtpApiProvider {
    public static LookupApi provide(Retrofit apiClient) {
        return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.createLookUpApi(apiClient));
    }
}
