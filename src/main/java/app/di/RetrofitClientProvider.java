package app.di;

import app.network.RequestHeaderInterceptor;
import app.network.TokenRefreshInterceptor;
import fi.a_2;
import hh.d_2;
import hj.z_2;

public final class RetrofitClientProvider implements a_2 {
    /**
     * Unlike RetrofitProvider, this also takes a TokenRefreshInterceptor and calls
     * createAuthenticatedClient.
     */
    public static z_2 provide(RequestHeaderInterceptor requestHeaderInterceptor, TokenRefreshInterceptor tokenRefreshInterceptor) {
        return d_2.d(NetworkModule.INSTANCE.createAuthenticatedClient(requestHeaderInterceptor, tokenRefreshInterceptor));
    }
}
