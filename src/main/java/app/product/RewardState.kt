package app.product

/** Whether today's daily reward can be claimed, and its id: the points it gives. */
data class RewardState(
    val isActive: Boolean,
    val rewardId: String
) {
    val claimable: Boolean get() = isActive
    val points: Int get() = rewardId.toInt()
}
