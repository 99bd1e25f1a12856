package util

/** True when the whole source matches the regex. */
fun matchesRegex(source: String, regex: String): Boolean = Regex(regex).matches(source)
