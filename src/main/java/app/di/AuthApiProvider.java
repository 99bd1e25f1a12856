package app.di;

import app.network.AuthApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class AuthApiProvider {
    /**
     * One of two AuthApi sources. This one uses createAuthApi; TokenStoreProvider uses
     * createExtendedAuthApi.
     */
    public static AuthApi provide(Retrofit apiClient) {
        return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.createAuthApi(apiClient));
    }
}
