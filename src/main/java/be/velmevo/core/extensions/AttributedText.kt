package be.velmevo.core.extensions

import android.graphics.Typeface
import androidx.annotation.ColorInt

/** A part of a label's text with its own styling and an optional click action. */
data class AttributedText(
    val text: String,
    val style: Style? = null,
    val onClick: (() -> Unit)? = null
) {
    data class Style(
        @ColorInt val color: Int? = null,
        val font: Typeface? = null,
        val fontSize: Float? = null,
        val lineHeight: Float? = null,
        val underline: Boolean = false
    )
}
