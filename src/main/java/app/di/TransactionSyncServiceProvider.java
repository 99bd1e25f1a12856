package app.di;

import app.api.DenominationApi;
import app.network.DailyRewardApi;
import fi.a_2;
import hh.d_2;

import java.util.concurrent.ExecutorService;

public final class TransactionSyncServiceProvider implements a_2 {
    /**
     * Returns app.api.DenominationApi from createDailyRewardService; this is a different type from
     * app.network.DenominationApi.
     */
    public static DenominationApi provide(ExecutorService executorService, DailyRewardApi dailyRewardApi) {
        return d_2.d(ServiceModule.INSTANCE.createDailyRewardService(executorService, dailyRewardApi));
    }
}
