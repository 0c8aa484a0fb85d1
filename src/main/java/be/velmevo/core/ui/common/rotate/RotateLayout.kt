package be.velmevo.core.ui.common.rotate

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Shows its single child turned by a multiple of 90 degrees, measured and laid out in the turned
 * frame, so a landscape view can fill a portrait screen. The framework maps touches
 * through the child's rotation.
 */
class RotateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private var angle = 0

    fun setAngle(degrees: Int) {
        angle = ((degrees % 360) + 360) % 360
        requestLayout()
        invalidate()
    }

    private val swapsSides get() = angle == 90 || angle == 270

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0)
        if (child == null) {
            setMeasuredDimension(0, 0)
            return
        }
        if (swapsSides) measureChild(child, heightMeasureSpec, widthMeasureSpec)
        else measureChild(child, widthMeasureSpec, heightMeasureSpec)
        val width = if (swapsSides) child.measuredHeight else child.measuredWidth
        val height = if (swapsSides) child.measuredWidth else child.measuredHeight
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val child = getChildAt(0) ?: return
        val width = r - l
        val height = b - t
        val childWidth = if (swapsSides) height else width
        val childHeight = if (swapsSides) width else height
        val left = (width - childWidth) / 2
        val top = (height - childHeight) / 2
        child.layout(left, top, left + childWidth, top + childHeight)
        child.pivotX = childWidth / 2f
        child.pivotY = childHeight / 2f
        child.rotation = angle.toFloat()
    }
}
