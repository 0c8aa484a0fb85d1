/*
 * Draws a horizontal seek bar as a custom View and turns touches into an integer progress from 0
 * to max. onDraw maps progressValue and the ad and chapter marker positions onto a track inset by
 * the thumb radius on each side. onTouchEvent maps a touch x back through the same inset span in
 * updateProgressFromPosition. Touch updates and setProgress both clamp progressValue to 0..max,
 * report it to listener with fromUser true or false, and invalidate. The marker and color setters
 * only store and invalidate, so they can be called in any order.
 */
package com.dratarel.agno.agnoplayer.player.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.toColorInt

/**
 * Custom SeekBar that draws a rounded track with filled progress, a thumb,
 * and ad and chapter markers.
 */
class TempAgnoplaySeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    
    /**
     * Shared by the unfilled track and by ad markers already passed, so passed markers blend into
     * the track.
     */
    private val defaultTrackColor = "#757575".toColorInt()
    
    private val progressColor = Color.WHITE
    
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = defaultTrackColor
        style = Paint.Style.FILL
    }
    
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = progressColor
        style = Paint.Style.FILL
    }
    
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = progressColor
        style = Paint.Style.FILL
    }
    
    /**
     * Changing max redraws. progressValue is lowered to the new max if it is above it.
     */
    var max: Int = 100
        set(value) {
            field = value
            // progressValue is written directly here, so listener is not told of this lowering.
            if (progressValue > value) progressValue = value
            invalidate()
        }
    
    var listener: SeekBarListener? = null
    
    private val trackHeight = 6f
    private val thumbRadius = 10f
    private val adMarkerPaintUpcoming = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.YELLOW
        style = Paint.Style.FILL
    }
    private val adMarkerPaintPlayed = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = defaultTrackColor
        style = Paint.Style.FILL
    }
    private val chapterMarkerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    /**
     * Ad and chapter positions share the units of max: onDraw divides each by max, so a value
     * equal to max lands on the track's right end.
     */
    private var adMarkers: List<Float> = emptyList()
    private var chapterMarkers: IntArray = intArrayOf()
    
    private fun dpToPx(dp: Float): Float = dp * resources.displayMetrics.density
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Calculate required height for the thumb with padding
        val totalHeight = (dpToPx(this.thumbRadius * 2) + dpToPx(10f))
            .toInt() + paddingTop + paddingBottom
        // Height is the thumb diameter plus 10 dp plus vertical padding, for example 40 + 20 = 60
        // px at density 2; width takes the spec size whatever its mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), totalHeight)
    }
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        val width = width - paddingLeft - paddingRight
        val centerY = height / 2f
        val trackHeightPx = dpToPx(this.trackHeight)
        val thumbRadiusPx = dpToPx(this.thumbRadius)
        // The inset keeps the thumb unclipped at 0 and max. Example: a 400 px view with no padding
        // at density 2 gives radius 20 and track 20..380, and progress 50 of 100 puts x at 20 +
        // 0.5 * 360 = 200.
        val trackLeft = paddingLeft.toFloat() + thumbRadiusPx
        val trackRight = paddingLeft.toFloat() + width - thumbRadiusPx

        // Draw background track (full width)
        val trackRect = RectF(
            trackLeft,
            centerY - trackHeightPx / 2,
            trackRight,
            centerY + trackHeightPx / 2
        )

        canvas.drawRoundRect(trackRect, trackHeightPx / 2, trackHeightPx / 2, trackPaint)

        // Draw ad markers
        for (adMarkerPosition in adMarkers) {
            val normalizedPos = adMarkerPosition / max
            val x = trackLeft + normalizedPos * (trackRight - trackLeft)
            // A marker at or before progressValue takes the track color, so only upcoming markers
            // show yellow.
            val markerPaint = if (adMarkerPosition <= progressValue) adMarkerPaintPlayed else adMarkerPaintUpcoming
            // Half width in raw pixels, not dp, giving a 4 px mark centred on x.
            val markerWidth = 2f
            val markerRect = android.graphics.RectF(
                x - markerWidth,
                centerY - trackHeightPx / 2,
                x + markerWidth,
                centerY + trackHeightPx / 2
            )
            canvas.drawRect(markerRect, markerPaint)
        }

        // Calculate progress position
        val progressPercentage = progressValue.toFloat() / max
        val progressEnd = trackLeft + progressPercentage * (trackRight - trackLeft)

        // Draw chapter markers (between track and progress)
        for (chapterPos in chapterMarkers) {
            val normalizedPos = chapterPos.toFloat() / max
            val x = trackLeft + normalizedPos * (trackRight - trackLeft)
            val markerWidth = 3f
            val markerRect = android.graphics.RectF(
                x - markerWidth,
                centerY - trackHeightPx / 2,
                x + markerWidth,
                centerY + trackHeightPx / 2
            )
            canvas.drawRect(markerRect, chapterMarkerPaint)
        }

        // Draw filled progress
        if (progressValue > 0) {
                val progressRect = RectF(
                    trackLeft,
                    centerY - trackHeightPx / 2,
                    progressEnd,
                    centerY + trackHeightPx / 2
                )
                canvas.drawRoundRect(progressRect, trackHeightPx / 2, trackHeightPx / 2, progressPaint)
        }

        // Draw thumb/circle indicator
        val circleX = trackLeft + progressPercentage * (trackRight - trackLeft)
        // Drawn last, so the thumb sits over the fill and the markers.
        canvas.drawCircle(circleX, centerY, dpToPx(thumbRadius), thumbPaint)
    }
    
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        
        // Touches outside the track are clamped to its ends, giving 0 or max. The ratio spans
        // the inset track drawn in onDraw.
        val thumbRadiusPx = dpToPx(thumbRadius)
        val x = event.x.coerceAtMost(width - paddingRight - thumbRadiusPx).coerceAtLeast(paddingLeft + thumbRadiusPx)
        val trackWidth = (width - paddingLeft - paddingRight - thumbRadiusPx * 2).toInt()
        
        when (event.action) {
            // Returning true on down keeps the move, up and cancel events coming to this view.
            MotionEvent.ACTION_DOWN -> {
                listener?.onStartTrackingTouch()
                updateProgressFromPosition(x, trackWidth)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                updateProgressFromPosition(x, trackWidth)
                return true
            }
            MotionEvent.ACTION_UP -> {
                updateProgressFromPosition(x, trackWidth)
                listener?.onStopTrackingTouch()
                return true
            }
            // Cancel ends tracking without reading a new position, so the value from down or move
            // stays.
            MotionEvent.ACTION_CANCEL -> {
                listener?.onStopTrackingTouch()
                return true
            }
        }
        
        // Other actions fall through to View's default handling.
        return super.onTouchEvent(event)
    }
    
    private var progressValue: Int = 0
    
    private fun updateProgressFromPosition(x: Float, trackWidth: Int) {
        // Example: track start 0, trackWidth 400, x 100 and max 200 give ratio 0.25 and progress
        // 50. toInt truncates.
        val ratio = (x - paddingLeft - dpToPx(thumbRadius)) / trackWidth
        val newProgress = (ratio * max).toInt().coerceIn(0, max)
        // Only a real change notifies with fromUser true and redraws, so move events that land on
        // the same value are silent.
        if (newProgress != progressValue) {
            progressValue = newProgress
            listener?.onProgressChanged(newProgress, true)
            invalidate()
            requestLayout()
        }
    }
    
    /**
     * Returns how many milliseconds 2 dp covers when endTimeSec - startTimeSec spans the inset
     * track. Example: at density 2 the gap is 4 px, and a 600 px track over 300 s gives 2 px per
     * second, so the result is 4 / 2 * 1000 = 2000 ms. A zero width, as before layout, or an empty
     * or reversed range returns 0.
     */
    fun getGapDurationInMsBetween(startTimeSec: Int, endTimeSec: Int): Int {
        if (width <= 0 || endTimeSec <= startTimeSec) return 0
        val spaceInPx = dpToPx(2f)   // 2 dp spacing
        val availableWidth = (width - paddingLeft - paddingRight - dpToPx(thumbRadius) * 2)
        val durationSec = endTimeSec - startTimeSec
        val pxPerSec = availableWidth / durationSec
        return ((spaceInPx / pxPerSec) * 1000).toInt()
    }
    
    fun getProgress(): Int = progressValue
    
    fun setProgress(value: Int) {
        // Clamping happens before the comparison, so passing an out-of-range value that clamps to
        // the current one does nothing.
        val clamped = value.coerceIn(0, max)
        if (this.progressValue != clamped) {
            this.progressValue = clamped
            // The listener receives the clamped value, with fromUser false.
            listener?.onProgressChanged(clamped, false)
            invalidate()
            requestLayout()
        }
    }

    fun setChapterMarkers(markers: IntArray) {
        chapterMarkers = markers
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    fun setThumbColor(color: Int) {
        thumbPaint.color = color
        invalidate()
    }

    fun setAdMarkers(markers: List<Float>) {
        this.adMarkers = markers
        invalidate()
    }

    fun setChaptersColor(color: Int) {
        chapterMarkerPaint.color = color
        invalidate()
    }
    
    /**
     * During a drag, onStartTrackingTouch comes on down before the first touch progress change,
     * and onStopTrackingTouch comes on up after the last one.
     */
    interface SeekBarListener {
        fun onStartTrackingTouch()
        fun onProgressChanged(progress: Int, fromUser: Boolean)
        fun onStopTrackingTouch()
    }
}
