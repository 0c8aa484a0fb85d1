/*
 * Grid cell wrapping a header teaser item and optional theme, always drawn with the
 * TYPE_GRID_HEADER view.
 */
package be.velmevo.core.data.models.grid

data class GridHeader(
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
    val item: TeaserItem.HeaderTeaserItem,
    val theme: String?
) : GridCellNew() {

    override val itemViewType: Int
        get() = TYPE_GRID_HEADER
}
