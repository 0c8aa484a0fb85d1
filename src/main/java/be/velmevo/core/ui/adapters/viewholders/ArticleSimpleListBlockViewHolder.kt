/*
 * Binds bullet and numbered list cells to one shared list view. The kind of list comes from the
 * adapter view type given at construction, while the items and style come from the cell itself. A
 * list cell that is neither subtype hides the view and skips binding.
 */
package be.velmevo.core.ui.adapters.viewholders

import android.view.View

import be.velmevo.core.base.adapter.BaseViewHolder
import be.velmevo.core.data.models.grid.BulletListBlock
import be.velmevo.core.data.models.grid.BulletedNumberedListItem
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.models.grid.ListBlock
import be.velmevo.core.data.models.grid.NumberedListBlock
import be.velmevo.core.ui.article.simplelist.SimpleListItemData
import be.velmevo.core.ui.article.simplelist.SimpleListType
import be.velmevo.core.ui.callbacks.BaseCallbacks

import co.novemberfive.velmevo.ui.databinding.SimpleItemListBinding

import com.velmevo.oneapps.cueappsdk.styling.NumberedListStyle

internal class ArticleSimpleListBlockViewHolder(
    private val viewType: Int,
    private val binding: SimpleItemListBinding,
    private val callbacks: BaseCallbacks
) : BaseViewHolder<GridCellNew>(binding) {

    override fun bind(data: GridCellNew, position: Int, isDarkMode: Boolean) {
        // The kind is chosen by viewType, not by the cell's class, so a bullet block bound under
        // view type 230 is drawn as a numbered list.
        val listItemType = toSimpleListType(viewType)
        // This cast throws for any cell that is not a ListBlock before the null check below runs.
        // The GONE branch is therefore reached only by cells that pass this cast but are neither
        // BulletListBlock nor NumberedListBlock.
        val listBlock = data as ListBlock
        val (items, itemStyle) = data.toSimpleListData()
            ?: run {
                // Returns without calling bind on the list, so such a cell gets no list data.
                itemView.visibility = View.GONE
                return
            }
        itemView.visibility = View.VISIBLE
        binding.list.bind(
            SimpleListItemData(
                type = listItemType,
                style = itemStyle,
                theme = listBlock.theme,
                isDarkMode = isDarkMode,
                items = items,
                onItemUrlClicked = callbacks.onLinkClicked
            )
        )
    }

    /**
     * Pairs the block's items with its styles, and both list subtypes give the same pair type. Any
     * other cell maps to null, which the caller treats as "hide".
     */
    internal fun GridCellNew.toSimpleListData(): Pair<List<BulletedNumberedListItem>, NumberedListStyle?>? =
        when (this) {
            is BulletListBlock -> items to styles
            is NumberedListBlock -> items to styles
            else -> null
        }

    // 205 is the bullet list view type, 230 the numbered list view type
    private fun toSimpleListType(viewType: Int): SimpleListType =
        when (viewType) {
            // Only 205 gives BULLET. Both 230 and any unexpected value give NUMBERED.
            205 -> SimpleListType.BULLET
            230 -> SimpleListType.NUMBERED
            else -> SimpleListType.NUMBERED
        }

}
