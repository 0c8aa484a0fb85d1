/*
 * A grid cell for an RSS feed header, with the feed URL, which may be null, and its header style.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.RssHeaderStyle

data class GridRssHeader(
    val url: String?,
    val style: RssHeaderStyle?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = TYPE_GRID_RSS_HEADER
}
