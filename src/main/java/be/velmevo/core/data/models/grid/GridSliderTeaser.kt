/*
 * A slider of teaser items with a relative item width, a flag for a dot indicator, and optional
 * style and theme.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.core.factories.StyleObject

data class GridSliderTeaser(
    val relativeItemWidth: Float,
    val showDotIndicator: Boolean,
    val style: StyleObject?,
    val theme: String?,
    val items: List<TeaserItem>,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = TYPE_GRID_SLIDER
}
