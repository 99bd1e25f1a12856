package app.di;

import app.network.LookupApi;
import fi.a_2;
import hh.d_2;
import yj.u_2;

public final class ConfigApiProvider implements a_2 {
    public static LookupApi provide(u_2 apiClient) {
        // Returns LookupApi from createLookUpApi; PromoSyncServiceProvider takes this type.
        return d_2.d(ApiProvider.INSTANCE.createLookUpApi(apiClient));
    }
}
