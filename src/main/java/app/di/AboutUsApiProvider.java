/*
 * Turns a Retrofit client into a LookupDescriptionApi through ApiProvider. A null result from
 * createAboutApi fails with a NullPointerException instead of being returned.
 */
package app.di;

import app.network.LookupDescriptionApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class AboutUsApiProvider {
    /**
     * Returns LookupDescriptionApi from createAboutApi, called with apiClient.
     */
    public static LookupDescriptionApi provide(Retrofit apiClient) {
        return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.createAboutApi(apiClient));
    }
}
