package app.product

/** One day of the daily-reward timeline; its id is the points the day gives. */
data class DailyPoint(
    val id: String,
    val day: String,
    val isChecked: Boolean
) {
    val isSuccessful: Boolean get() = isChecked
    val point: Int get() = id.toInt()
}
