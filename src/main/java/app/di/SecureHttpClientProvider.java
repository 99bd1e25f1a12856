package app.di;

import fi.a_2;
import hh.d_2;
import hj.z_2;
import lf.e_2;
import yj.u_2;

public final class SecureHttpClientProvider implements a_2 {
    public static u_2 provide(String baseUrl, e_2 gson, z_2 httpClient) {
        // Same inputs as HttpClientProvider, but this one calls createRetrofit.
        return d_2.d(NetworkModule.INSTANCE.createRetrofit(baseUrl, gson, httpClient));
    }
}
