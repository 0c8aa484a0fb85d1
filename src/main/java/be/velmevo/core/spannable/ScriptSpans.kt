package be.velmevo.core.spannable

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Superscript at three quarters of the text size, raised by a third of the ascent. */
class CustomSuperscriptSpan : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = shift(paint)

    override fun updateMeasureState(paint: TextPaint) = shift(paint)

    private fun shift(paint: TextPaint) {
        paint.baselineShift += (paint.ascent() / 3).toInt()
        paint.textSize *= SCRIPT_SCALE
    }
}

/** Subscript at three quarters of the text size, lowered by a sixth of the ascent. */
class CustomSubscriptSpan : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = shift(paint)

    override fun updateMeasureState(paint: TextPaint) = shift(paint)

    private fun shift(paint: TextPaint) {
        paint.baselineShift -= (paint.ascent() / 6).toInt()
        paint.textSize *= SCRIPT_SCALE
    }
}

private const val SCRIPT_SCALE = 0.75f
