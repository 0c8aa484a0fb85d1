/*
 * Declares the list cell base and the entry type its lists hold.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.NumberedListStyle

/**
 * A bulleted or numbered article list.
 */
sealed class ListBlock : GridCellNew() {
    abstract val items: List<BulletedNumberedListItem>
    abstract val styles: NumberedListStyle?
    abstract val theme: String?
}

/**
 * level, number and iconName are each nullable, so an entry may carry only a label.
 */
data class BulletedNumberedListItem(
    val label: String?,
    val level: Int?,
    val number: Int?,
    val iconName: String?
)
