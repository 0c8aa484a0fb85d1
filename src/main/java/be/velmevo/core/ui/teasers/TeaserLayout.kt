/*
 * Gives teaser views a layout step that binds a click on the root view to the callbacks'
 * item-click handler.
 */
package be.velmevo.core.ui.teasers

import android.content.Context
import android.util.AttributeSet
import be.velmevo.core.data.models.grid.TeaserItem
import be.velmevo.core.ui.callbacks.BaseCallbacks

abstract class TeaserLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Teaser(context, attrs, defStyleAttr) {

    /**
     * With a null model, clicks do nothing. Overrides that skip super lose this click binding.
     */
    open fun layout(model: TeaserItem?, callbacks: BaseCallbacks) {
        rootView.setOnClickListener {
            if (model != null) callbacks.onItemClick?.invoke(model)
        }
    }
}
