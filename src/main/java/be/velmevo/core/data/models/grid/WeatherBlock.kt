/*
 * A grid cell for the weather, holding an optional link target, the navigation type used to open
 * it, and an optional weather style.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.styling.WeatherStyle

data class WeatherBlock(
    val href: String?,
    val navigationType: NavigationType,
    val style: WeatherStyle?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_WEATHER
}
