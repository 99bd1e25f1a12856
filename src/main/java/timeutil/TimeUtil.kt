package timeutil

/** Whole minutes in a duration of ms milliseconds. */
fun minutesOf(ms: Long): Long = ms / 60000

/** The seconds left over after the whole minutes of ms milliseconds. */
fun secondsOf(ms: Long): Long = ms % 60000 / 1000

fun padTwoDigits(n: Long): String = "%02d".format(n)

fun secondsToMillis(seconds: Long): Long = seconds * 1000L
