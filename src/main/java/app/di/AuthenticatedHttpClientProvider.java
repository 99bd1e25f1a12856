/*
 * Builds an OkHttpClient by handing a RequestHeaderInterceptor and a TokenRefreshInterceptor, in
 * that order, to NetworkModule.createAuthenticatedClient. If that call returns null, the provides
 * check throws a NullPointerException at once instead of returning it.
 */
package app.di;

import app.network.RequestHeaderInterceptor;
import app.network.TokenRefreshInterceptor;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class AuthenticatedHttpClientProvider {
    /**
     * Unlike RetrofitProvider, this also takes a TokenRefreshInterceptor and calls
     * createAuthenticatedClient.
     */
    public static OkHttpClient provide(RequestHeaderInterceptor requestHeaderInterceptor, TokenRefreshInterceptor tokenRefreshInterceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createAuthenticatedClient(requestHeaderInterceptor, tokenRefreshInterceptor));
    }
}
