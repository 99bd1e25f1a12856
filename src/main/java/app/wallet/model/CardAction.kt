package app.wallet.model

import com.google.gson.annotations.SerializedName

/** The answer to a points-code claim: the user's point entries and new balance. */
data class CardAction(
    @SerializedName("user_points")
    val userPoints: List<UserPoints>?,
    @SerializedName("points")
    val points: Long
)
