/*
 * A grid cell for a button in an article: its text, the action string and optional event it
 * carries, plus its style and theme name.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.data.components.models.Event
import com.velmevo.oneapps.core.factories.StyleObject

data class ArticleButtonBlock(
    val text: String?,
    val action: String?,
    val event: Event?,
    val style: StyleObject?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_BUTTON
}
