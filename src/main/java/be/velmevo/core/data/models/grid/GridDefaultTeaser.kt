/*
 * A grid cell wrapping one default teaser item, adding only the grid's id, span and width.
 */
package be.velmevo.core.data.models.grid

data class GridDefaultTeaser(
    val item: TeaserItem.DefaultTeaserItem,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_DEFAULT_TEASER
}
