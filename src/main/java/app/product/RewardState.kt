package app.product

/** Whether today's daily reward can be claimed, and its id. */
data class RewardState(
    val isActive: Boolean,
    val rewardId: String,
    val points: Int = 0
) {
    val claimable: Boolean get() = isActive
}
