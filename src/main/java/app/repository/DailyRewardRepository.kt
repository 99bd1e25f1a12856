package app.repository

import app.resource.Resource
import app.datasource.DailyRewardDataSource
import app.network.DailyRewardApi
import app.request.DailyRewardRequest
import app.scheduling.SchedulerTransformer
import app.wallet.model.BalanceInfo
import com.velledex.walletcodes.b2c.domain.model.Denomination
import io.reactivex.Single
import java.util.concurrent.ExecutorService

/**
 * Remote-only repository. Each call unpacks the API response into a Resource and applies the
 * shared schedulers.
 */
class DailyRewardRepository(
    executorService: ExecutorService,
    private val dailyRewardApi: DailyRewardApi
) : SchedulerTransformer(executorService), DailyRewardDataSource {

    override fun fetchDailyReward(): Single<Resource<BalanceInfo>> =
        dailyRewardApi.getDailyReward().unpack().addSchedulers()

    override fun fetchDailyRewardDenominations(): Single<Resource<List<Denomination>>> =
        dailyRewardApi.getDailyRewardDenominations().unpack().addSchedulers()

    /**
     * The id and captcha token are sent together in one DailyRewardRequest body.
     */
    override fun redeemDailyReward(dailyRewardId: String, captcha: String): Single<Resource<Any>> =
        dailyRewardApi.redeemDailyReward(
            DailyRewardRequest(
                dailyRewardId,
                captcha
            )
        ).unpack().addSchedulers()

    /**
     * Fixed value that does not depend on any remote or local state.
     */
    override fun isDenominationEnabled(): Boolean = true
}
