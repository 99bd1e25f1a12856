package app.di;

import app.network.SupportApi;
import fi.a_2;
import hh.d_2;
import yj.u_2;

public final class UserApiProvider implements a_2 {
    /**
     * Returns app.network.SupportApi; FeedbackSyncServiceProvider takes this type.
     */
    public static SupportApi provide(u_2 apiClient) {
        return d_2.d(ApiProvider.INSTANCE.createSupportApi(apiClient));
    }
}
