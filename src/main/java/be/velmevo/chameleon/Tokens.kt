/*
 * Token value types that the generated groups hold: sizes, colours, borders, shadows, fonts and
 * the other single values a theme file assigns to a slot.
 */
package be.velmevo.chameleon

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A size in points (dp on Android). */
data class Pixel(val value: Float) {
    val points: Float get() = value

    companion object {
        val unspecified = Pixel(0f)
    }
}

/** A colour with channels from 0 to 1. */
data class RGBAColor(val red: Float, val green: Float, val blue: Float, val alpha: Float) {
    /** Compose's Color.Unspecified for an unset token, so readers fall back to their defaults. */
    val composeColor: Color get() = if (this == unspecified) Color.Unspecified else Color(red, green, blue, alpha)

    companion object {
        val unspecified = RGBAColor(0f, 0f, 0f, 0f)

        /** Parses "#RRGGBB" or "#RRGGBBAA"; null when the text is no such colour. */
        fun createFromHex(hex: String): RGBAColor? {
            val digits = hex.removePrefix("#")
            if (digits.length != 6 && digits.length != 8) return null
            val value = digits.toLongOrNull(16) ?: return null
            val rgba = if (digits.length == 6) (value shl 8) or 0xFF else value
            return RGBAColor(
                ((rgba shr 24) and 0xFF) / 255f,
                ((rgba shr 16) and 0xFF) / 255f,
                ((rgba shr 8) and 0xFF) / 255f,
                (rgba and 0xFF) / 255f,
            )
        }
    }
}

data class Border(val color: RGBAColor, val style: Style, val width: Pixel) {
    enum class Style { SOLID, DASHED, DOTTED }

    companion object {
        val unspecified = Border(RGBAColor.unspecified, Style.SOLID, Pixel.unspecified)
    }
}

data class BoxShadow(
    val offsetX: Pixel,
    val offsetY: Pixel,
    val blur: Pixel,
    val spread: Pixel,
    val color: RGBAColor,
    val type: Type = Type.DROP,
) {
    enum class Type { DROP, INNER }

    companion object {
        val unspecified = BoxShadow(Pixel.unspecified, Pixel.unspecified, Pixel.unspecified, Pixel.unspecified, RGBAColor.unspecified)
    }
}

/** A drawable resource of the theme. */
data class Drawable(@DrawableRes val id: Int) {
    companion object {
        val unspecified = Drawable(0)
    }
}

data class CustomFontFamily(val name: String, val fontFamily: FontFamily) {
    companion object {
        val unspecified = CustomFontFamily("system", FontFamily.Default)
    }
}

data class CustomTypography(
    val fontFamily: CustomFontFamily = CustomFontFamily.unspecified,
    val fontSize: Pixel = Pixel.unspecified,
    val fontWeight: FontWeight = FontWeight.Normal,
    val fontStyle: FontStyle = FontStyle.Normal,
    val lineHeight: LineHeight = LineHeight.unspecified,
    val textCase: TextCase? = null,
) {
    enum class TextCase { NONE, UPPERCASE }

    val textStyle: TextStyle
        get() = TextStyle(
            fontFamily = fontFamily.fontFamily,
            fontSize = if (fontSize == Pixel.unspecified) TextUnit.Unspecified else fontSize.points.sp,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            lineHeight = if (lineHeight == LineHeight.unspecified) TextUnit.Unspecified else lineHeight.value.sp,
        )

    companion object {
        val unspecified = CustomTypography()
    }
}

/** Padding and spacing of a layout. */
data class Composition(
    val paddingTop: Pixel = Pixel.unspecified,
    val paddingRight: Pixel = Pixel.unspecified,
    val paddingBottom: Pixel = Pixel.unspecified,
    val paddingLeft: Pixel = Pixel.unspecified,
    val itemSpacing: Pixel? = null,
) {
    companion object {
        val unspecified = Composition()
    }
}

data class LineHeight(val value: Float) {
    companion object {
        val unspecified = LineHeight(0f)
    }
}

data class UINumber(val value: Float) {
    companion object {
        val unspecified = UINumber(0f)
    }
}

data class UIBoolean(val value: Boolean) {
    companion object {
        val unspecified = UIBoolean(false)
    }
}

data class TextDecoration(val kind: Kind) {
    enum class Kind { NONE, UNDERLINE, LINE_THROUGH }

    companion object {
        val unspecified = TextDecoration(Kind.NONE)
    }
}

data class Gradient(val colors: List<RGBAColor>, val angle: Float = 0f) {
    companion object {
        val unspecified = Gradient(emptyList())
    }
}

/** Date formats of a locale, e.g. locale "nl-be". */
data class Format(val locale: String, val today: String, val default: String) {
    companion object {
        val unspecified = Format("en-us", "HH:mm", "dd/MM/yyyy")
    }
}
