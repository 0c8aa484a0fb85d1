/*
 * A grid cell wrapping the SDK's date picker grid data together with an optional date picker
 * style; it adds no fields of its own beyond the grid basics.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.styling.DatePickerStyle

data class DatePickerGridCell(
    val style: DatePickerStyle?,
    val data: GridData.DatePicker,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_DETAIL_TEASER
}
