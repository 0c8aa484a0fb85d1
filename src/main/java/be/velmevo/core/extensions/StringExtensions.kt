/*
 * String helpers that find URL ranges with a precompiled regex, adapt strings for deeplinks, apply
 * a label's text case and format article timestamps. applyLabelStyle uses the label's own textCase
 * first and consults the theme typography only when that case is None. toArticleDetailTimestamp
 * returns the input unchanged when it cannot be parsed as a date.
 */
package be.velmevo.core.extensions

import android.net.Uri

import be.velmevo.chameleon.CustomTypography
import be.velmevo.core.data.models.grid.DateFormat
import be.velmevo.core.theming.ThemeManager

import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.TextCase

import java.net.URLDecoder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * Two newlines, which produce one blank line.
 */
fun String.Companion.emptyLine() = "\n\n"

private val urlPattern = Pattern.compile(
    "(?:^|\\W)((ht|f)tp(s?):\\/\\/|www\\.)"
            + "(([\\w\\-]+\\.)+([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
    Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL
)

fun String.getHyperLinks(): List<Pair<Int, Int>> {
    val hyperLinks = mutableListOf<Pair<Int, Int>>()
    val matcher = urlPattern.matcher(this)
    while (matcher.find()) {
        val start = matcher.start(1)
        val end = matcher.end()
        hyperLinks.add(Pair(start, end))
    }
    return hyperLinks
}

/**
 * The string itself is returned when the URI has no last path segment.
 */
fun String.getLastPathSegment() = Uri.parse(this).lastPathSegment ?: this

/**
 * Slashes become %2f and backslashes are removed; null gives an empty string.
 */
fun String?.sanitiseForDeeplink() = this?.replace("/", "%2f")?.replace("\\", "") ?: ""

/**
 * Null or blank input gives null instead of an encoded value, and decoding below behaves the same
 * way.
 */
fun String?.encodeForDeeplink() = if (this.isNullOrBlank()) null else URLEncoder.encode(this, "utf-8")

fun String?.decodeFromDeeplink() = if (this.isNullOrBlank()) null else URLDecoder.decode(this, "utf-8")

fun String?.nullIfEmpty() = if (this.isNullOrEmpty()) null else this

fun String.applyLabelStyle(labelStyle: LabelStyle?, theme: String? = null) =
    labelStyle?.let {
        when {
            // An explicit Uppercase or Lowercase on the label wins; any other non-None case leaves
            // the text unchanged.
            it.textCase != TextCase.None ->
                when (it.textCase) {
                    TextCase.Uppercase -> uppercase()
                    TextCase.Lowercase -> lowercase()
                    else -> this
                }
            else -> {
                // Typography is looked up only when the label names an identifier; otherwise typo
                // is null and the text is returned unchanged.
                val typo = it.typographyIdentifier?.let { _ ->
                    ThemeManager.chameleonStyling.typography(it.typographyIdentifier ?: "", theme)
                }

                when (typo?.textCase) {
                    CustomTypography.TextCase.UPPERCASE -> uppercase()
                    CustomTypography.TextCase.NONE, null -> this
                }
            }
        }
    } ?: this

fun String.toArticleDetailTimestamp(dateFormat: DateFormat): String {
    val articleDate = toBasicDate() ?: return this
    val todayDate = Calendar.getInstance(Locale.getDefault())
    // "nl-be" gives Locale("nl", "BE"). Without a dash, substringAfter returns the whole string,
    // so "nl" gives Locale("nl", "NL").
    val locale = Locale(dateFormat.locale.substringBefore("-"), dateFormat.locale.substringAfter("-").uppercase())
    val articleCalendar = Calendar.getInstance(locale).apply {
        timeInMillis = articleDate.time
    }
    val todayFormatter = SimpleDateFormat(dateFormat.today, locale)
    val longFormatter = SimpleDateFormat(dateFormat.default, locale)

    // "Today" means the same day of year and the same year, comparing the device's current
    // calendar with the article's calendar in the format's locale.
    return if (
        todayDate[Calendar.DAY_OF_YEAR] == articleCalendar[Calendar.DAY_OF_YEAR] &&
        todayDate[Calendar.YEAR] == articleCalendar[Calendar.YEAR]
    ) {
        todayFormatter.format(articleDate)
    } else {
        longFormatter.format(articleDate)
    }
}
