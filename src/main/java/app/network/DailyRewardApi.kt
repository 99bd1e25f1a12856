/*
 * Lists the daily-reward denominations, reads the user's current daily-reward balance and redeems
 * a reward. Because none of these is a user PUT or user/location, the header interceptor treats
 * them as ordinary calls.
 */
package app.network

import app.response.ApiResponse
import app.request.DailyRewardRequest
import app.wallet.model.BalanceInfo
import com.velledex.walletcodes.b2c.domain.model.Denomination
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DailyRewardApi {
    @GET("daily-reward-denomination")
    fun getDailyRewardDenominations(): Single<ApiResponse<List<Denomination>>>

    @POST("user/redeem-daily-reward")
    fun redeemDailyReward(@Body body: DailyRewardRequest): Single<ApiResponse<Any>>

    @GET("user/daily-reward")
    fun getDailyReward(): Single<ApiResponse<BalanceInfo>>
}
