package app.di;

import app.network.DenominationApi;
import fi.a_2;
import hh.d_2;
import yj.u_2;

public final class DeviceApiProvider implements a_2 {
    /**
     * Returns app.network.DenominationApi; the OfflineSync and HistorySync providers take this
     * type.
     */
    public static DenominationApi provide(u_2 apiClient) {
        return d_2.d(ApiProvider.INSTANCE.createDenominationApi(apiClient));
    }
}
