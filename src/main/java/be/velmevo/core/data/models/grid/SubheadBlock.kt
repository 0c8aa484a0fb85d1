/*
 * A grid cell for a subheading inside an article: an optional title and prefix, with optional
 * style and theme.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.SubheadStyle

data class SubheadBlock(
    val title: String?,
    val prefix: String?,
    val style: SubheadStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_DETAIL_SUBHEAD
}
