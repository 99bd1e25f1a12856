package app.di;

import app.network.AuthApi;
import fi.a_2;
import hh.d_2;
import yj.u_2;

public final class AuthRepositoryProvider implements a_2 {
    /**
     * One of two AuthApi sources. This one uses createAuthApi; TokenStoreProvider uses
     * createSecondaryAuthApi.
     */
    public static AuthApi provide(u_2 apiClient) {
        return d_2.d(ApiProvider.INSTANCE.createAuthApi(apiClient));
    }
}
