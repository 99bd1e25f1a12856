package app.di;

import app.network.PageApi;
import fi.a_2;
import hh.d_2;
import yj.u_2;

public final class ReceiptApiProvider implements a_2 {
    public static PageApi provide(u_2 apiClient) {
        // Returns PageApi from createPageApi; BannerSyncServiceProvider takes this type.
        return d_2.d(ApiProvider.INSTANCE.createPageApi(apiClient));
    }
}
