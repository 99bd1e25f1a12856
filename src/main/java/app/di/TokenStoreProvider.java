package app.di;

import app.network.AuthApi;
import fi.a_2;
import hh.d_2;
import yj.u_2;

public final class TokenStoreProvider implements a_2 {
    /**
     * Second AuthApi source, through createSecondaryAuthApi; it has the same return type as
     * AuthRepositoryProvider.
     */
    public static AuthApi provide(u_2 apiClient) {
        return d_2.d(ApiProvider.INSTANCE.createSecondaryAuthApi(apiClient));
    }
}
