package app.image

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object StringUtils {
    /** True when the text is a date in the API's yyyy-MM-dd form. */
    fun isDate(value: String): Boolean = try {
        SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(value) != null
    } catch (e: ParseException) {
        false
    }
}
