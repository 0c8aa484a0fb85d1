/*
 * A grid cell with an article label, sub-label and disclaimer, each optional, drawn with the
 * article label style and theme.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.ArticleLabelStyle

data class ArticleLabelBlock(
    val label: String?,
    val subLabel: String?,
    val disclaimer: String?,
    val style: ArticleLabelStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_LABEL
}
