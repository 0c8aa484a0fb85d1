/*
 * Applies style models to Android views by resolving their colour, dimension, composition and
 * drawable tokens through ThemeManager.chameleonStyling. Every helper here resolves colour names
 * with getColor. It returns null for a null or unknown name, and callers then skip that part of
 * the style. applyViewStyle replaces the view's background with a new GradientDrawable built from
 * the style's background colour, border and corners.
 */
package be.velmevo.core.styling

import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import be.velmevo.core.extensions.dpToPx
import be.velmevo.core.extensions.get
import be.velmevo.core.extensions.getBackgroundColor
import be.velmevo.core.extensions.toPadding
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.theming.chameleonColors
import com.velmevo.oneapps.core.models.CornerStyle
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.ViewStyle

/** The ARGB value of a colour token, or null when the name does not resolve. */
fun getColor(color: String?, theme: String? = null, isDarkMode: Boolean): Int? =
    color?.let { ThemeManager.chameleonStyling.color(it, theme, isDarkMode)?.androidGraphicsColor }

/**
 * The JVM name avoids a clash: as a static method, this function would have the same signature as
 * the top-level getColor.
 */
@JvmName("getColorOf")
fun String.getColor(theme: String? = null, isDarkMode: Boolean): Int? = getColor(this, theme, isDarkMode)

/** The border of a view style with its colour token and radius token resolved. */
class BorderStyleMapping(
    val borderColor: Int?,
    val borderWidth: Double?,
    val cornerRadius: Float?,
    val cornerStyle: CornerStyle?
) {
    companion object {
        /**
         * An explicit cornerRadius number wins; the borderRadius token is resolved to points only
         * when that number is missing.
         */
        fun fromViewStyle(style: ViewStyle, theme: String? = null, isDarkMode: Boolean): BorderStyleMapping =
            BorderStyleMapping(
                borderColor = style.borderColor?.let { getColor(it, theme, isDarkMode) },
                borderWidth = style.borderWidth,
                cornerRadius = style.cornerRadius?.toFloat()
                    ?: style.borderRadius?.let { ThemeManager.chameleonStyling.dimension(it, theme)?.points },
                cornerStyle = style.cornerStyle
            )
    }
}

/** Background, border, corners, opacity and padding (a composition wins over the padding) of a view style. */
fun View.applyViewStyle(style: ViewStyle, theme: String? = null, isDarkMode: Boolean) {
    val border = BorderStyleMapping.fromViewStyle(style, theme, isDarkMode)
    background = GradientDrawable().apply {
        setColor(style.getBackgroundColor(theme, isDarkMode))
        // A stroke is drawn only when the border colour resolves; a missing width defaults to 1
        // dp.
        border.borderColor?.let { setStroke(context.dpToPx(border.borderWidth ?: 1.0), it) }
        // The corner radius is given in dp; a style with no radius gets square corners.
        cornerRadius = context.dpToPx(border.cornerRadius ?: 0f).toFloat()
    }
    style.opacity?.let { alpha = it.toFloat() }
    // If the composition token does not resolve, the style's plain padding is used instead.
    val padding = style.composition?.let { ThemeManager.chameleonStyling.composition(it, theme)?.toPadding() }
        ?: style.padding
    padding?.let {
        // Null sides become zero, so any style with a padding object overwrites all four sides.
        setPadding(context.dpToPx(it.left ?: 0.0), context.dpToPx(it.top ?: 0.0), context.dpToPx(it.right ?: 0.0), context.dpToPx(it.bottom ?: 0.0))
    }
}

/** The icon token's drawable, tinted with the style's tint colour. */
fun ImageView.applyIconStyle(style: IconStyle, theme: String? = null, isDarkMode: Boolean) {
    style.icon?.let { ThemeManager.chameleonStyling.drawable(it) }?.let { setImageDrawable(it.get()) }
    // SRC_IN keeps the icon's shape and replaces its colours with the tint.
    style.tintColor?.let { getColor(it, theme, isDarkMode) }?.let { setColorFilter(it, PorterDuff.Mode.SRC_IN) }
}

fun View.setBackgroundColor(colorName: String, theme: String? = null, isDarkMode: Boolean) {
    // An unknown colour name leaves the current background unchanged.
    getColor(colorName, theme, isDarkMode)?.let { setBackgroundColor(it) }
}

/** Gives the dialog's buttons the foreground colour of the current scheme. */
fun AlertDialog.styleButtons(): AlertDialog {
    val color = chameleonColors(ThemeManager.chameleonStyling.useDarkTheme())
        .semanticForegroundBaseAdaptiveDefaultFill.androidGraphicsColor
    // getButton returns null for a button the dialog lacks or before the dialog is shown; such
    // buttons are skipped.
    listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)
        .forEach { getButton(it)?.setTextColor(color) }
    return this
}
