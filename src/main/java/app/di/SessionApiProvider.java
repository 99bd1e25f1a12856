package app.di;

import app.network.ContactApi;
import fi.a_2;
import hh.d_2;
import yj.u_2;

public final class SessionApiProvider implements a_2 {
    /**
     * Returns ContactApi from createContactUsApi; ImageSyncServiceProvider takes this type.
     */
    public static ContactApi provide(u_2 apiClient) {
        return d_2.d(ApiProvider.INSTANCE.createContactUsApi(apiClient));
    }
}
