package app.di;

import app.network.LookupDescriptionApi;
import fi.a_2;
import hh.d_2;
import yj.u_2;

public final class AuthApiProvider implements a_2 {
    /**
     * Returns LookupDescriptionApi from createAboutApi, called with apiClient.
     */
    public static LookupDescriptionApi provide(u_2 apiClient) {
        return d_2.d(ApiProvider.INSTANCE.createAboutApi(apiClient));
    }
}
