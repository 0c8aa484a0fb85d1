/*
 * Shows the paywall's close icon at the end edge of a frame layout. The host sets callbacks and
 * binds a grid cell, and a tap calls the callbacks' hide-overlay action.
 */
package be.velmevo.core.ui.common.PayWallCloseButtonBlock

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.models.grid.PayWallCloseButton
import be.velmevo.core.theming.chameleonDrawables
import be.velmevo.core.ui.callbacks.BaseCallbacks

/**
 * The cross at the top of a pop-over paywall; a tap closes the paywall.
 */
class PayWallCloseButtonBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var callbacks: BaseCallbacks? = null
    private val button = ImageView(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END))
    }

    fun setCallbacks(callbacks: BaseCallbacks) {
        this.callbacks = callbacks
    }

    /**
     * The cell must be a [PayWallCloseButton].
     */
    fun bind(cell: GridCellNew) {
        // Any other cell type makes this cast throw ClassCastException.
        cell as PayWallCloseButton
        button.setImageResource(chameleonDrawables.close.icon.id)
        // The cell's id is used as the button's content description.
        button.contentDescription = cell.id
        // The callbacks are read only at tap time, so setCallbacks may come before or after bind.
        // Without callbacks a tap does nothing.
        button.setOnClickListener { callbacks?.hideOverlayView?.invoke() }
    }
}
