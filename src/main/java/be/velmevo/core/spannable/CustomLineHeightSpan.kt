package be.velmevo.core.spannable

import android.graphics.Paint
import android.text.style.LineHeightSpan

/** Sets each line of the spanned text to [lineHeight] pixels, the extra space going above the text. */
class CustomLineHeightSpan(private val lineHeight: Int) : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) {
        val current = fm.descent - fm.ascent
        if (current <= 0) return
        val extra = this.lineHeight - current
        fm.ascent -= extra
        fm.top = minOf(fm.top, fm.ascent)
    }
}
