/*
 * Creates the ContactApi from the Retrofit client through ApiProvider.createContactUsApi; a null
 * result throws.
 */
package app.di;

import app.network.ContactApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ContactApiProvider {
    public static ContactApi provide(Retrofit apiClient) {
        return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.createContactUsApi(apiClient));
    }
}
