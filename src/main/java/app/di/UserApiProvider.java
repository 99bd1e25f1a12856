/*
 * Creates the UserApi interface from the given Retrofit instance through ApiProvider, rejecting a
 * null result.
 */
package app.di;

import app.network.UserApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class UserApiProvider {
    public static UserApi provide(Retrofit apiClient) {
        return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.createUserApi(apiClient));
    }
}
