/*
 * Reserves the same fixed leading margin on every line of the item, and draws the item's number
 * label only where the span starts.
 */
package be.velmevo.core.spannable

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/** An ordered list item: its number ("3.") drawn in the leading margin of its first line. */
class OrderedListItemSpan(private val index: Int) : LeadingMarginSpan {
    private val label = "$index."

    override fun getLeadingMargin(first: Boolean): Int = MARGIN

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (!first || (text as? Spanned)?.getSpanStart(this) != start) return
        val labelWidth = paint.measureText(label)
        // Left-to-right, the label's right edge sits GAP px inside the margin's end, so x 0 puts
        // it at 36. Right-to-left, the label starts at x minus the margin plus GAP.
        val labelX = if (dir > 0) x + MARGIN - GAP - labelWidth else (x - MARGIN + GAP).toFloat()
        canvas.drawText(label, labelX, baseline.toFloat(), paint)
    }

    private companion object {
        const val MARGIN = 48
        const val GAP = 12
    }
}
