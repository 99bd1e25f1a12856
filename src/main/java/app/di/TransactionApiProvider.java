package app.di;

import app.network.UserApi;
import fi.a_2;
import hh.d_2;
import yj.u_2;

public final class TransactionApiProvider implements a_2 {
    /**
     * Returns UserApi from createUserApi; CompositeSyncServiceProvider takes this type.
     */
    public static UserApi provide(u_2 apiClient) {
        return d_2.d(ApiProvider.INSTANCE.createUserApi(apiClient));
    }
}
