package be.velmevo.core.ui.adapters.viewholders

import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.models.grid.TrackingAnchorCell
import be.velmevo.core.ui.callbacks.BaseCallbacks
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType

/**
 * A row that sends tracking events when it is shown.
 */
interface TrackableViewHolder {
    fun track(data: GridCellNew, position: Int)
}

/**
 * Sends the view events of a tracking anchor: once, the first time it is shown, when it asks to be
 * tracked once, and on every showing otherwise, as the grid's tracking anchor does.
 */
class TrackableViewHolderImpl(private val callbacks: BaseCallbacks) : TrackableViewHolder {
    private val trackedIds = mutableSetOf<String?>()

    override fun track(data: GridCellNew, position: Int) {
        val cell = data as? TrackingAnchorCell ?: return
        if (cell.trackOnce && !trackedIds.add(cell.id)) return
        cell.eventContexts
            .filter { it.eventType == EventType.VIEW }
            .forEach { callbacks.trackEvent?.invoke(it) }
    }
}
