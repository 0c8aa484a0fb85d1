/*
 * A grid cell for a sports widget: an optional config and Didomi consent inject value, with a
 * required view style.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.core.models.ViewStyle

data class SportsWidgetBlock(
    val config: String?,
    val style: ViewStyle,
    val didomiConsentInject: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_SPORTS_WIDGET
}
