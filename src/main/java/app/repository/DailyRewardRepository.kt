/*
 * Exposes daily-reward data from the daily-reward API. Balance info, denominations and redemption
 * each map to one API call, unwrapped by unpack into a Resource and passed through the inherited
 * addSchedulers step.
 */
package app.repository

import app.resource.Resource
import app.api.DenominationApi as DailyRewardDataSource
import app.network.DailyRewardApi
import app.request.DailyRewardRequest
import app.scheduling.SchedulerTransformer
import app.wallet.model.BalanceInfo
import com.velledex.walletcodes.b2c.domain.model.Denomination
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.ExecutorService

class DailyRewardRepository(
    executorService: ExecutorService,
    private val dailyRewardApi: DailyRewardApi
) : SchedulerTransformer(executorService), DailyRewardDataSource {

    override fun fetchBalanceInfo(): Single<Resource<BalanceInfo>> =
        dailyRewardApi.getDailyReward().unpack().addSchedulers()

    override fun fetchDenominations(): Single<Resource<List<Denomination>>> =
        dailyRewardApi.getDailyRewardDenominations().unpack().addSchedulers()

    /**
     * The reward id and captcha token are sent together in one DailyRewardRequest.
     */
    override fun redeemVoucher(dailyRewardId: String, captcha: String): Single<Resource<Any>> =
        dailyRewardApi.redeemDailyReward(
            DailyRewardRequest(
                dailyRewardId,
                captcha
            )
        ).unpack().addSchedulers()

    /**
     * Returns a constant true, so this source never reports denominations as disabled.
     */
    override fun isDenominationEnabled(): Boolean = true
}
