package app.di;

import app.network.DailyRewardApi;
import fi.a_2;
import hh.d_2;
import yj.u_2;

public final class AccountApiProvider implements a_2 {
    /**
     * Returns DailyRewardApi; TransactionSyncServiceProvider takes this type as input.
     */
    public static DailyRewardApi provide(u_2 apiClient) {
        return d_2.d(ApiProvider.INSTANCE.createDailyRewardApi(apiClient));
    }
}
