/*
 * Turns a scroll position, a page index plus a fraction, into the dot drawn as selected and into
 * page-change calls. attachToRecyclerView derives that position from the first visible item's left
 * edge and keeps the dot count in step with the adapter. onPageScrolled is the shared entry point
 * for both kinds of source. The view's size comes from the dot count, a 6 dp dot and a 6 dp gap,
 * plus padding.
 */
package be.velmevo.core.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * A row of dots, one per page, the current one in the selected colour. It follows a paged
 * horizontal RecyclerView it is attached to, or a pager that reports its scroll through
 * [onPageScrolled]. [pagingCallbacks] hears when another page becomes the current one.
 */
class CustomScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Holds at most one listener; setting another replaces it.
     */
    class PagingCallbacks {
        private var onPageChanged: ((Int) -> Unit)? = null

        fun setOnPageChanged(listener: (Int) -> Unit) {
            onPageChanged = listener
        }

        internal fun pageChanged(page: Int) = onPageChanged?.invoke(page)
    }

    val pagingCallbacks = PagingCallbacks()

    /**
     * Pixels per dp, so the sizes below are 6 dp in pixels, e.g. 18 px at density 3.
     */
    private val density = resources.displayMetrics.density
    private val dotSize = 6 * density
    private val dotSpacing = 6 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dotCount = 0
    /**
     * Half-transparent white until setDotColor is called.
     */
    private var dotColor = 0x80FFFFFF.toInt()
    private var selectedDotColor = 0xFFFFFFFF.toInt()
    private var position = 0f
    /**
     * Starts at -1 so that the first onPageScrolled always reports a page, even page 0.
     */
    private var currentPage = -1

    fun setDotCount(count: Int) {
        // An unchanged count skips the relayout.
        if (dotCount == count) return
        dotCount = count
        requestLayout()
        invalidate()
    }

    fun setDotColor(color: Int) {
        dotColor = color
        invalidate()
    }

    fun setSelectedDotColor(color: Int) {
        selectedDotColor = color
        invalidate()
    }

    /**
     * `page` is the page at the left, `offset` (0..1) how far the next one has come in.
     */
    fun onPageScrolled(page: Int, offset: Float) {
        position = page + offset
        // Rounding picks the page that is more than half visible: page 2 with offset 0.6 gives
        // position 2.6, so current is 3.
        val current = position.roundToInt()
        if (current != currentPage) {
            currentPage = current
            pagingCallbacks.pageChanged(current)
        }
        invalidate()
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // Reads the adapter present now, and the observer is registered on that same adapter.
        setDotCount(recyclerView.adapter?.itemCount ?: 0)
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = setDotCount(recyclerView.adapter?.itemCount ?: 0)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val first = manager.findFirstVisibleItemPosition()
                val view = manager.findViewByPosition(first) ?: return
                // A zero width would make the division below meaningless.
                if (view.width == 0) return
                // A first item 300 px wide that is scrolled 120 px to the left gives an offset of
                // 0.4.
                onPageScrolled(first, (-view.left.toFloat() / view.width).coerceIn(0f, 1f))
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2, five dots are 5*12 + 4*12 = 108 px wide before padding.
        val width = if (dotCount == 0) 0 else (dotCount * dotSize + (dotCount - 1) * dotSpacing).roundToInt()
        setMeasuredDimension(resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec), resolveSize(dotSize.roundToInt() + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val radius = dotSize / 2
        val cy = paddingTop + radius
        for (i in 0 until dotCount) {
            // Uses the same rounding as onPageScrolled, so the selected dot matches the page
            // reported.
            paint.color = if (i == position.roundToInt()) selectedDotColor else dotColor
            canvas.drawCircle(paddingLeft + radius + i * (dotSize + dotSpacing), cy, radius, paint)
        }
    }
}
