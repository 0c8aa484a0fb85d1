/*
 * Android Typefaces for the theme's font families, for views that cannot use a Compose FontFamily.
 */
package be.velmevo.chameleon

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import androidx.core.content.res.ResourcesCompat
import kotlin.math.abs

class FontFamilyTypefaceRegistry(val fontFamilies: Map<String, FontFamilyTypefaces>) {
    constructor(context: Context, families: List<CustomFontFamily>) :
        this(families.associate { it.name to FontFamilyTypefaces(context, it.fontFamily) })
}

class FontFamilyTypefaces(private val context: Context, private val fontFamily: FontFamily) {
    /** The font resource of the family closest to [fontWeight] in [fontStyle]; null for a family without resource fonts. */
    fun getTypeface(fontWeight: FontWeight, fontStyle: FontStyle): Typeface? {
        val fonts = (fontFamily as? FontListFontFamily)?.fonts?.filterIsInstance<ResourceFont>() ?: return null
        val font = fonts.minByOrNull { abs(it.weight.weight - fontWeight.weight) + if (it.style == fontStyle) 0 else 1000 }
            ?: return null
        return ResourcesCompat.getFont(context, font.resId)
    }
}

fun FontFamilyTypefaceRegistry.toTypeface(
    fontFamily: CustomFontFamily,
    fontWeight: FontWeight,
    fontStyle: FontStyle,
): Typeface? = fontFamilies[fontFamily.name]?.getTypeface(fontWeight, fontStyle)
