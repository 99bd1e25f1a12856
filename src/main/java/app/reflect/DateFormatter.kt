package app.reflect

import app.logging.currentMillis
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as the app shows and sends them. The date picker and the screens use day/month/year
 * ("d/M/yyyy"); the API takes and gives "yyyy-MM-dd" dates and "yyyy-MM-dd HH:mm:ss" timestamps.
 */
object DateFormatter {
    const val DISPLAY_DATE = "d/M/yyyy"
    const val API_DATE = "yyyy-MM-dd"
    const val API_TIMESTAMP = "yyyy-MM-dd HH:mm:ss"

    /** A shown date (d/M/yyyy) in the API's format; a value in no known format comes back as it is. */
    fun format(date: String): String = convert(date, DISPLAY_DATE, API_DATE)

    fun formatDate(date: String): String = format(date)

    fun format(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** An API timestamp as epoch milliseconds; 0 when it is missing or not a timestamp. */
    fun parse(timestamp: String?): Long {
        if (timestamp.isNullOrEmpty()) return 0L
        return try {
            strict(API_TIMESTAMP).parse(timestamp)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    /** Whether the value is already an API date (yyyy-MM-dd). */
    fun isDate(value: String): Boolean = try {
        strict(API_DATE).parse(value) != null
    } catch (e: ParseException) {
        false
    }

    /** Now, in epoch milliseconds, as the server's OTP times are given. */
    fun now(): Long = currentTimeMillis()

    fun currentTimeMillis(): Long = currentMillis()

    private fun convert(value: String, from: String, to: String): String = try {
        strict(from).parse(value)?.let { SimpleDateFormat(to, Locale.US).format(it) } ?: value
    } catch (e: ParseException) {
        value
    }

    private fun strict(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
}
