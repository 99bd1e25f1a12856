package app.di;

import app.network.BannerApi;
import fi.a_2;
import hh.d_2;
import yj.u_2;

public final class TokenApiProvider implements a_2 {
    /**
     * Returns app.network.BannerApi, which CodeSyncServiceProvider takes as input.
     */
    public static BannerApi provide(u_2 apiClient) {
        return d_2.d(ApiProvider.INSTANCE.createBannerApi(apiClient));
    }
}
