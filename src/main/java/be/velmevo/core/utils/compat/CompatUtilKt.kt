/*
 * Version-aware helpers that build a Typeface from a CustomTypography and set a TextView's line
 * height, using platform APIs on P and later and fallbacks below it.
 */
@file:JvmName("CompatUtilKt")

package be.velmevo.core.utils.compat

import android.graphics.Typeface
import android.os.Build
import android.widget.TextView

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.core.graphics.TypefaceCompat

import be.velmevo.chameleon.CustomTypography
import be.velmevo.chameleon.FontFamilyTypefaceRegistry
import be.velmevo.chameleon.toTypeface

import com.velmevo.oneapps.core.getCoreAppContext

internal fun CustomTypography.toTypefaceCompat(fontFamilyTypefaceRegistry: FontFamilyTypefaceRegistry): Typeface? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        fontFamilyTypefaceRegistry.toTypeface(fontFamily, fontWeight, fontStyle)
    } else {
        // Below P, a non-default family is looked up by name in the registry, giving null when it
        // is unregistered. The default family goes through TypefaceCompat on Typeface.DEFAULT and
        // needs the core app context.
        if (fontFamily.fontFamily != FontFamily.Default) {
            fontFamilyTypefaceRegistry.fontFamilies
                .get(fontFamily.name)
                ?.getTypeface(fontWeight, fontStyle)
        } else {
            getCoreAppContext()?.let { TypefaceCompat.create(it, Typeface.DEFAULT, fontWeight.weight, fontStyle == FontStyle.Italic) }
        }
    }

internal fun TextView.setLineHeightCompat(lineHeight: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        setLineHeight(lineHeight)
    } else {
        // With a zero multiplier, the spacing of each line equals the added lineHeight, which
        // approximates setLineHeight on older releases.
        setLineSpacing(lineHeight.toFloat(), 0f)
    }
}
