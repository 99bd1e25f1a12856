/*
 * Creates the PageApi from the Retrofit client through ApiProvider.createPageApi; a null result
 * throws.
 */
package app.di;

import app.network.PageApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class PageApiProvider {
    public static PageApi provide(Retrofit apiClient) {
        return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.createPageApi(apiClient));
    }
}
