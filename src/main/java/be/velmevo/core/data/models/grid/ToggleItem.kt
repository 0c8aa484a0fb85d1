/*
 * A grid cell for a toggle entry, holding its grid data and two required styles, one for the
 * selected state and one for idle.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.styling.ToggleItemStyle

data class ToggleItem(
    val data: GridData.ToggleItem,
    val selectedStyle: ToggleItemStyle,
    val idleStyle: ToggleItemStyle,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_EXTERNAL_LINK
}
