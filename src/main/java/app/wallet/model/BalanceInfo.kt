package app.wallet.model

import com.google.gson.annotations.SerializedName

/** The user's daily-reward check-in state. */
data class BalanceInfo(
    @SerializedName("reward_ids")
    val rewardIds: List<String>,
    @SerializedName("current_day")
    val currentDay: Int,
    @SerializedName("current_timestamp")
    val currentTimestamp: String?,
    @SerializedName("server_timestamp")
    val serverTimestamp: String?,
    @SerializedName("reward_token")
    val rewardToken: String?,
    @SerializedName("current_reward")
    val currentReward: String
)
