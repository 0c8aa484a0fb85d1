/*
 * Renders a nested grid cell by passing the SubGrid to the root view. The parent's callbacks go
 * along as teaserCallbacks, so taps inside the nested grid reach the same handler object.
 */
package be.velmevo.core.ui.adapters.viewholders

import be.velmevo.core.base.adapter.BaseViewHolder
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.models.grid.SubGrid
import be.velmevo.core.ui.callbacks.BaseCallbacks

import co.novemberfive.velmevo.ui.databinding.SubGridBinding

internal class SubGridViewHolder(
    private val binding: SubGridBinding,
    private val callbacks: BaseCallbacks
) : BaseViewHolder<GridCellNew>(binding) {

    override fun bind(data: GridCellNew, position: Int, isDarkMode: Boolean) {
        // The cast throws if a cell that is not a SubGrid is routed here.
        binding.root.bind(
            data = data as SubGrid,
            isDarkMode = isDarkMode,
            callbacks = callbacks
        )
    }

}
