/*
 * A grid cell that places a search input on a page, with an optional input style.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.SearchInputStyle

data class SearchBarBlock(
    val style: SearchInputStyle?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_SEARCH_BAR
}
