/*
 * A placeholder teaser cell that holds only a required shimmer style besides its id, span and
 * width.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.ShimmerTeaserStyle

data class GridShimmerTeaser(
    val style: ShimmerTeaserStyle,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = TYPE_GRID_SHIMMER_TEASER
}
