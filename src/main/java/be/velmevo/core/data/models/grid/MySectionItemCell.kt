/*
 * A grid cell for one my-section item, holding the SDK data with a required label style;
 * MySectionTile holds the same fields under a different view type.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.core.models.LabelViewStyle

data class MySectionItemCell(
    val data: GridData.MySectionItem,
    val style: LabelViewStyle,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_MY_SECTION_ITEM
}
