package app.di;

import app.network.RequestHeaderInterceptor;
import fi.a_2;
import hh.d_2;
import hj.z_2;

public final class RetrofitProvider implements a_2 {
    /**
     * Builds z_2 from the request interceptor alone, through createClient.
     */
    public static z_2 provide(RequestHeaderInterceptor requestHeaderInterceptor) {
        return d_2.d(NetworkModule.INSTANCE.createClient(requestHeaderInterceptor));
    }
}
