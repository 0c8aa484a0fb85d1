/*
 * Describes a whole bulleted or numbered list block: which marker kind to draw, its styling, theme
 * and items, and the callback for links in item text.
 */
package be.velmevo.core.ui.article.simplelist

import be.velmevo.core.data.models.grid.BulletedNumberedListItem
import com.velmevo.oneapps.cueappsdk.styling.NumberedListStyle

enum class SimpleListType { BULLET, NUMBERED }

data class SimpleListItemData(
    val type: SimpleListType,
    val style: NumberedListStyle?,
    val theme: String?,
    val isDarkMode: Boolean,
    val items: List<BulletedNumberedListItem>,
    val onItemUrlClicked: ((String) -> Unit)?
)
