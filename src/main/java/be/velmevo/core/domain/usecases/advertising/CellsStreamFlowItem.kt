package be.velmevo.core.domain.usecases.advertising

import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.models.grid.HtmlEmbedBlock

/** The cells of a page (null while there are none) and whether its toolbar and floating button show. */
data class CellsStreamFlowItem(
    val cells: List<GridCellNew>?,
    val toolbarVisible: Boolean,
    val fabVisible: Boolean
) {
    /** The page holds an HTML embed that fills the screen. */
    val isFullScreenHtmlBlock: Boolean
        get() = cells.orEmpty().any { it is HtmlEmbedBlock && it.isFullScreen }
}
