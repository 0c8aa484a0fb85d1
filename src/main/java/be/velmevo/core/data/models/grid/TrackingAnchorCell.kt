/*
 * A grid cell carrying only tracking event contexts and a trackOnce flag, besides its id, span
 * size and full-width flag.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

data class TrackingAnchorCell(
    val eventContexts: List<EventContext>,
    val trackOnce: Boolean,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_TRACKING_ANCHOR
}
