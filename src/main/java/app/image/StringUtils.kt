package app.image

import android.net.Uri
import android.util.Patterns
import app.reflect.DateFormatter
import java.text.NumberFormat

/** Checks and formats for the text the forms and screens handle. */
object StringUtils {
    private val LETTER = Regex("[A-Za-z]")
    private val DIGIT = Regex("[0-9]")

    fun isEmailAddress(value: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(value).matches()

    /** At least 8 characters, with at least one letter and one digit. */
    fun isStrongPassword(value: String): Boolean =
        value.length >= 8 && LETTER.containsMatchIn(value) && DIGIT.containsMatchIn(value)

    /** Whether the whole source matches the pattern. */
    fun matchesRegex(source: String, regex: String): Boolean = Regex(regex).matches(source)

    /** Grouped digits in the device's locale; null counts as 0. */
    fun formatNumber(number: Number?): String = NumberFormat.getNumberInstance().format(number ?: 0)

    fun getQueryParameter(uri: Uri?, key: String): String? = uri?.getQueryParameter(key)

    fun isDate(value: String): Boolean = DateFormatter.isDate(value)
}

fun String.isEmailAddress(): Boolean = StringUtils.isEmailAddress(this)

fun String.isStrongPassword(): Boolean = StringUtils.isStrongPassword(this)

fun matchesRegex(source: String, regex: String): Boolean = StringUtils.matchesRegex(source, regex)

fun Number?.formatNumber(): String = StringUtils.formatNumber(this)

fun getQueryParameter(uri: Uri?, key: String): String? = StringUtils.getQueryParameter(uri, key)

/** Drops the double quotes that JsonElement.toString() puts around a string value. */
fun String.stripQuotes(): String = replace("\"", "")
