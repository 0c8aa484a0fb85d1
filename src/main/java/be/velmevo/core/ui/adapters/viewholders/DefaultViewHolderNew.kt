/*
 * Fallback holder for cells that have no dedicated view. Its bind does nothing, so the cell shows
 * the CellDefaultBinding layout unchanged by any data.
 */
package be.velmevo.core.ui.adapters.viewholders

import be.velmevo.core.base.adapter.BaseViewHolder
import be.velmevo.core.data.models.grid.GridCellNew

import co.novemberfive.velmevo.ui.databinding.CellDefaultBinding

internal class DefaultViewHolderNew(
    binding: CellDefaultBinding
) : BaseViewHolder<GridCellNew>(binding) {

    override fun bind(data: GridCellNew, position: Int, isDarkMode: Boolean) = Unit

}
