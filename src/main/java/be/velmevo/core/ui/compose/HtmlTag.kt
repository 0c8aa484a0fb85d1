package be.velmevo.core.ui.compose

import androidx.compose.ui.text.SpanStyle
import com.velmevo.oneapps.core.models.LabelStyle

/**
 * An HTML tag the text view understands: how its start and end are found, the span style it gives
 * its content (from the text style, the link style, the theme and dark mode) and, for links, the
 * annotation its target is stored under.
 */
class HtmlTag(
    val startTagRegex: Regex,
    val endTag: String,
    val style: (style: LabelStyle, linkStyle: LabelStyle?, theme: String?, isDarkMode: Boolean) -> SpanStyle,
    val annotationTag: String? = null,
)
