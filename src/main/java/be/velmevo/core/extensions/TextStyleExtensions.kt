package be.velmevo.core.extensions

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp
import androidx.core.view.isVisible
import be.velmevo.chameleon.generated.TC
import be.velmevo.chameleon.toTypeface
import be.velmevo.core.data.datasources.fontsize.FontSizeDataSource
import be.velmevo.core.styling.getColor
import be.velmevo.core.theming.ThemeManager
import com.velmevo.oneapps.core.models.LabelStyle
import java.util.concurrent.ConcurrentHashMap

/** Typeface and size in sp of a label style, for views that cannot take a Compose TextStyle. */
data class LabelTextStyle(val typeface: Typeface, val fontSize: Float?)

private val textStyleCache = ConcurrentHashMap<List<Any?>, TextStyle>()

/** Resolved text styles depend on the colour scheme; a change of dark mode clears them. */
fun clearTextStyleCache() = textStyleCache.clear()

fun Float?.orZero(): Float = this ?: 0f

/** The theme's typography of the style with its colour token and font size override applied. */
fun LabelStyle.toTextStyle(
    theme: String? = null,
    isDarkMode: Boolean,
    lineHeightTrim: LineHeightStyle.Trim = LineHeightStyle.Trim.None,
    lineBreak: LineBreak = LineBreak.Simple,
    hyphens: Hyphens = Hyphens.Unspecified
): TextStyle = textStyleCache.getOrPut(listOf(this, theme, isDarkMode, lineHeightTrim, lineBreak, hyphens)) {
    val typography = typographyIdentifier?.let { ThemeManager.chameleonStyling.typography(it, theme) }
    val base = typography?.textStyle ?: TextStyle.Default
    base.copy(
        color = foregroundColor?.let { getColor(it, theme, isDarkMode) }?.let { Color(it) } ?: Color.Unspecified,
        fontSize = fontSizeOverride?.toFloat()?.sp ?: base.fontSize,
        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, lineHeightTrim),
        lineBreak = lineBreak,
        hyphens = hyphens
    )
}

fun LabelStyle.toSpanStyle(theme: String? = null, isDarkMode: Boolean): SpanStyle =
    toTextStyle(theme, isDarkMode).toSpanStyle()

fun LabelStyle.toLabelTextStyle(context: Context, theme: String? = null): LabelTextStyle {
    val typography = typographyIdentifier?.let { ThemeManager.chameleonStyling.typography(it, theme) }
    val typeface = typography?.let {
        TC.bootstrapFontFamilyTypefaceRegistry?.invoke(context, ThemeManager.selectedTheme.chameleonTheme)
            ?.toTypeface(it.fontFamily, it.fontWeight, it.fontStyle)
    }
    return LabelTextStyle(
        typeface = typeface ?: Typeface.DEFAULT,
        fontSize = fontSizeOverride?.toFloat() ?: typography?.fontSize?.points
    )
}

/**
 * The style at the reader's font size: its own size (override, else size, else its typography's)
 * plus the step picked in the font size dialog, as setStyleForTextList sizes labels. A style
 * without a size stays as it is.
 */
fun LabelStyle.withReaderFontSize(context: Context, theme: String? = null): LabelStyle =
    (fontSizeOverride ?: fontSize ?: typographyIdentifier?.let { ThemeManager.chameleonStyling.typography(it, theme) }
        ?.fontSize?.points?.takeIf { it > 0f }?.toDouble())
        ?.let { copy(fontSizeOverride = it + FontSizeDataSource.getMappedFontSize(context)) } ?: this

fun LabelStyle.shouldUnderline(): Boolean = underline == true

/** The style's text case, typeface, size and (unless [applyColor] is false) colour. */
fun TextView.applyLabelStyle(
    labelStyle: LabelStyle?,
    theme: String? = null,
    isDarkMode: Boolean = ThemeManager.chameleonStyling.useDarkTheme(),
    applyColor: Boolean = true,
    bold: Boolean = false,
    hiddenWhenEmpty: Boolean = false
) {
    if (labelStyle != null) {
        val textStyle = labelStyle.toLabelTextStyle(context, theme)
        typeface = if (bold) Typeface.create(textStyle.typeface, Typeface.BOLD) else textStyle.typeface
        textStyle.fontSize?.let { textSize = it }
        text = text.toString().applyLabelStyle(labelStyle, theme)
        if (applyColor) labelStyle.foregroundColor?.let { getColor(it, theme, isDarkMode) }?.let { setTextColor(it) }
    }
    if (hiddenWhenEmpty) isVisible = !text.isNullOrEmpty()
}

fun TextView.setTextOrHide(value: CharSequence?) {
    text = value
    isVisible = !value.isNullOrEmpty()
}

/** "caption credit" with either part left out when empty; hidden when both are. */
fun TextView.setCaptionAndCredit(caption: String?, credit: String?) {
    setTextOrHide(listOfNotNull(caption?.takeIf { it.isNotBlank() }, credit?.takeIf { it.isNotBlank() }).joinToString(" "))
}

/** The non-empty texts joined by spaces, each styled with its own label style; hidden when none is left. */
fun TextView.setCombinedTextAndStyling(
    textsAndStyles: List<Pair<String?, LabelStyle?>>,
    theme: String? = null,
    darkMode: Boolean
) {
    val parts = textsAndStyles.mapNotNull { (text, style) -> text?.takeIf { it.isNotBlank() }?.let { it to style } }
    setTextOrHide(parts.joinToString(" ") { it.first })
    if (parts.isNotEmpty()) setStyleForTextList(parts, onLinkClicked = null, theme = theme, isDarkMode = darkMode)
}

val IntRange.length: Int
    get() = if (isEmpty()) 0 else last - first + 1
