/*
 * Creates the DailyRewardApi from a Retrofit client through ApiProvider.createDailyRewardApi. A
 * null from that factory surfaces as a NullPointerException.
 */
package app.di;

import app.network.DailyRewardApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class DailyRewardApiProvider {
    /**
     * Returns DailyRewardApi; TransactionSyncServiceProvider takes this type as input.
     */
    public static DailyRewardApi provide(Retrofit apiClient) {
        return Preconditions.checkNotNullFromProvides(ApiProvider.INSTANCE.createDailyRewardApi(apiClient));
    }
}
