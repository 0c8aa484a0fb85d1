/*
 * A grid cell made of several teaser content values drawn together in list order, with an optional
 * style and theme.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent
import com.velmevo.oneapps.core.factories.StyleObject

data class MixedTextBlock(
    val values: List<TeaserContent.Value>,
    val style: StyleObject?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_MIXED_TEXT
}
