package app.product

/** One day of the daily-reward timeline. */
data class DailyPoint(
    val id: String,
    val day: String,
    val isChecked: Boolean,
    val point: Int = 0
) {
    val isSuccessful: Boolean get() = isChecked
}
