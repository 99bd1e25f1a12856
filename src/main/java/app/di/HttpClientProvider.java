package app.di;

import fi.a_2;
import hh.d_2;
import hj.z_2;
import lf.e_2;
import yj.u_2;

public final class HttpClientProvider implements a_2 {
    public static u_2 provide(String baseUrl, e_2 gson, z_2 httpClient) {
        // Same inputs as SecureHttpClientProvider, but this one calls createRetrofitInstance.
        return d_2.d(NetworkModule.INSTANCE.createRetrofitInstance(baseUrl, gson, httpClient));
    }
}
