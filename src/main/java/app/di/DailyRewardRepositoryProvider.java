/*
 * Wraps an ExecutorService and a DailyRewardApi into the app.api DenominationApi by passing both,
 * in order, to ServiceModule.createDailyRewardService. If the service comes back null,
 * checkNotNullFromProvides throws a NullPointerException instead of injecting it.
 */
package app.di;

import app.api.DenominationApi;
import app.network.DailyRewardApi;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class DailyRewardRepositoryProvider {
    /**
     * Returns app.api.DenominationApi from createDailyRewardService; this is a different type from
     * app.network.DenominationApi.
     */
    public static DenominationApi provide(ExecutorService executorService, DailyRewardApi dailyRewardApi) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.createDailyRewardService(executorService, dailyRewardApi));
    }
}
