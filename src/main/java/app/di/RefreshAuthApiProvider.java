package app.di;

import app.network.AuthApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class RefreshAuthApiProvider {
    /**
     * Second AuthApi source, through createSecondaryAuthApi; it has the same return type as
     * AuthApiProvider.
     */
    public static AuthApi provide(Retrofit apiClient) {
        return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.createSecondaryAuthApi(apiClient));
    }
}
