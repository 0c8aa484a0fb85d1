/*
 * A grid cell wrapping the SDK's call-to-action grid data with its call-to-action style, which is
 * required rather than nullable.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.styling.CallToActionStyle

data class CallToActionCell(
    val data: GridData.CallToAction,
    val style: CallToActionStyle,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_CALL_TO_ACTION
}
