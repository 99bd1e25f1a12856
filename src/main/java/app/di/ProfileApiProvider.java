package app.di;

import app.network.CountryApi;
import fi.a_2;
import hh.d_2;
import yj.u_2;

public final class ProfileApiProvider implements a_2 {
    /**
     * Returns app.network.CountryApi; CardSyncServiceProvider takes this type.
     */
    public static CountryApi provide(u_2 apiClient) {
        return d_2.d(ApiProvider.INSTANCE.createCountryApi(apiClient));
    }
}
