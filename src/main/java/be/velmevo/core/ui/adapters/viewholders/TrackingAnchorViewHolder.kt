/*
 * Shows no content. Binding only reports the cell and its position for tracking, through a
 * TrackableViewHolderImpl delegate built from the callbacks.
 */
package be.velmevo.core.ui.adapters.viewholders

import be.velmevo.core.base.adapter.BaseViewHolder
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.ui.callbacks.BaseCallbacks

import co.novemberfive.velmevo.ui.databinding.BlockTrackingAnchorBinding

internal class TrackingAnchorViewHolder(
    binding: BlockTrackingAnchorBinding,
    callbacks: BaseCallbacks
) : BaseViewHolder<GridCellNew>(binding), TrackableViewHolder {

    /**
     * One delegate is created per holder at construction, and the same instance serves every
     * rebind after recycling.
     */
    private val delegate = TrackableViewHolderImpl(callbacks)
    /**
     * Every bind, including a rebind of a recycled holder, calls track again.
     */
    override fun bind(data: GridCellNew, position: Int, isDarkMode: Boolean) {
        track(data, position)
    }

    override fun track(data: GridCellNew, position: Int) {
        delegate.track(data, position)
    }
}
