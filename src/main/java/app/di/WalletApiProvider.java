package app.di;

import app.network.ProductApi;
import fi.a_2;
import hh.d_2;
import yj.u_2;

public final class WalletApiProvider implements a_2 {
    /**
     * Returns app.network.ProductApi; ReminderSyncServiceProvider takes this type.
     */
    public static ProductApi provide(u_2 apiClient) {
        return d_2.d(ApiProvider.INSTANCE.createProductApi(apiClient));
    }
}
