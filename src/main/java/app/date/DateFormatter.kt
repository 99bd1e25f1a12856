package app.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatter {
    /** A dd/MM/yyyy birth date in the API's yyyy-MM-dd form; other text is returned unchanged. */
    fun formatDate(value: String): String = try {
        val date = SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { isLenient = false }.parse(value)
        if (date == null) value else SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
    } catch (e: ParseException) {
        value
    }
}
