/*
 * Body that claims a daily reward: its id and a captcha string.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class DailyRewardRequest(
    @SerializedName("id")
    val dailyRewardId: String,
    @SerializedName("captcha")
    val captcha: String
)
