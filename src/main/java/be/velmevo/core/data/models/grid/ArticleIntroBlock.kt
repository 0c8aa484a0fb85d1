/*
 * A grid cell for an article's intro paragraph and its optional label; both texts are nullable and
 * share one paragraph style.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.ParagraphStyle

data class ArticleIntroBlock(
    val articleIntroText: String?,
    val articleIntroLabel: String?,
    val style: ParagraphStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_INTRO
}
