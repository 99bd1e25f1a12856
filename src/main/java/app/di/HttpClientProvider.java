package app.di;

import app.network.RequestHeaderInterceptor;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class HttpClientProvider {
    /**
     * Builds OkHttpClient from the request interceptor alone, through createClient.
     */
    public static OkHttpClient provide(RequestHeaderInterceptor requestHeaderInterceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createClient(requestHeaderInterceptor));
    }
}
