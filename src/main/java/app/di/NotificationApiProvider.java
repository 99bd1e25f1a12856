package app.di;

import app.network.ReorderApi;
import fi.a_2;
import hh.d_2;
import yj.u_2;

public final class NotificationApiProvider implements a_2 {
    /**
     * Returns ReorderApi; HistorySyncServiceProvider takes this type.
     */
    public static ReorderApi provide(u_2 apiClient) {
        return d_2.d(ApiProvider.INSTANCE.createReorderApi(apiClient));
    }
}
