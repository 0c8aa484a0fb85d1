/*
 * A grid cell for an article time; the time string, which may be null, is paired with a DateFormat
 * that sets how it is written.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.core.models.LabelViewStyle

data class ArticleTimestampBlock(
    val time: String?,
    val format: DateFormat,
    val style: LabelViewStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_TIMESTAMP
}
