package be.velmevo.core.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val basicDateFormats = listOf(
    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
    "yyyy-MM-dd'T'HH:mm:ssXXX",
    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    "yyyy-MM-dd'T'HH:mm:ss'Z'",
    "yyyy-MM-dd'T'HH:mm:ss.SSS",
    "yyyy-MM-dd'T'HH:mm:ss",
    "yyyy-MM-dd"
)

/** The date of an ISO 8601 timestamp (with or without seconds' fraction and offset); null when it is none. */
fun String.toBasicDate(): Date? = basicDateFormats.firstNotNullOfOrNull { pattern ->
    try {
        SimpleDateFormat(pattern, Locale.ROOT).apply {
            if (pattern.endsWith("'Z'")) timeZone = java.util.TimeZone.getTimeZone("UTC")
            isLenient = false
        }.parse(this)
    } catch (exception: ParseException) {
        null
    }
}
