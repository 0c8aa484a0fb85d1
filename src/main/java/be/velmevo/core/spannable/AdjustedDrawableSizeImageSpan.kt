/*
 * Sizes and draws an inline drawable. When adjustToTextSize is set, both getSize and draw resize
 * the drawable to the paint's text height before measuring or drawing; otherwise ImageSpan's own
 * behaviour is used.
 */
package be.velmevo.core.spannable

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An inline image; with [adjustToTextSize] it is scaled to the height of the text around it,
 * keeping its aspect ratio, and centred on the line.
 */
class AdjustedDrawableSizeImageSpan(
    drawable: Drawable,
    private val adjustToTextSize: Boolean
) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // The bounds must be set before super.getSize, because that call measures the drawable's
        // current bounds.
        if (adjustToTextSize) fit(paint)
        return super.getSize(paint, text, start, end, fm)
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (!adjustToTextSize) return super.draw(canvas, text, start, end, x, top, y, bottom, paint)
        val image = fit(paint)
        canvas.save()
        // Centres the image vertically: with top 0, bottom 40 and a 30 px high image, the image
        // starts at y 5.
        canvas.translate(x, (top + bottom - image.bounds.height()) / 2f)
        image.draw(canvas)
        canvas.restore()
    }

    private fun fit(paint: Paint): Drawable = drawable.apply {
        val height = (paint.descent() - paint.ascent()).toInt()
        // A drawable with no intrinsic height becomes a square with the text's height.
        val width = if (intrinsicHeight > 0) intrinsicWidth * height / intrinsicHeight else height
        setBounds(0, 0, width, height)
    }
}
