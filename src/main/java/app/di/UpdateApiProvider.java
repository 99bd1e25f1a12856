/*
 * Creates the UpdateApi from the Retrofit client through ApiProvider.createUpdateApi; a null
 * result throws.
 */
package app.di;

import app.network.UpdateApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class UpdateApiProvider {
    public static UpdateApi provide(Retrofit apiClient) {
        return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.createUpdateApi(apiClient));
    }
}
