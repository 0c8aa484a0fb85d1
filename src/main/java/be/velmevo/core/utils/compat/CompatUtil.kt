/*
 * Chooses typeface APIs by SDK level. Android P and later use the platform TypefaceSpan and the
 * weight-aware Typeface.create, and older releases fall back to CompatTypefaceSpan and
 * TypefaceCompat.
 */
package be.velmevo.core.utils.compat

import android.graphics.Typeface
import android.os.Build
import android.text.style.MetricAffectingSpan
import android.text.style.TypefaceSpan

import androidx.core.graphics.TypefaceCompat

import com.velmevo.oneapps.core.getCoreAppContext

internal object CompatUtil {
    fun typefaceSpan(typeFace: Typeface): MetricAffectingSpan =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TypefaceSpan(typeFace)
        } else {
            CompatTypefaceSpan(typeFace)
        }

    fun createTypefaceCompat(
        family: Typeface,
        weight: Int,
        italic: Boolean,
    ): Typeface? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface.create(family, weight, italic)
        } else {
            // Below P the given family is replaced by Typeface.DEFAULT. The result is null when no
            // core app context exists.
            getCoreAppContext()?.let { TypefaceCompat.create(it, Typeface.DEFAULT, weight, italic) }
        }
}
