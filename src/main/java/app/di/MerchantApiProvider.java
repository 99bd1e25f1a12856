package app.di;

import app.network.UpdateApi;
import fi.a_2;
import hh.d_2;
import yj.u_2;

public final class MerchantApiProvider implements a_2 {
    /**
     * Returns UpdateApi; ContextSyncServiceProvider takes this type as input.
     */
    public static UpdateApi provide(u_2 apiClient) {
        return d_2.d(ApiProvider.INSTANCE.createUpdateApi(apiClient));
    }
}
