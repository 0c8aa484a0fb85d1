/*
 * A grid cell for a piece of article text, with an optional event attached to it, drawn with a
 * label style and theme.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.data.components.models.Event
import com.velmevo.oneapps.core.models.LabelViewStyle

data class ArticleTextBlock(
    val text: String?,
    val event: Event?,
    val style: LabelViewStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_TEXT
}
