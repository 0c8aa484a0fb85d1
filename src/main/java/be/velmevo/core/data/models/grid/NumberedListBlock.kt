/*
 * The numbered variant of ListBlock; it has the same fields as BulletListBlock and differs only in
 * the view type it reports.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.NumberedListStyle

data class NumberedListBlock(
    override val items: List<BulletedNumberedListItem>,
    override val styles: NumberedListStyle?,
    override val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : ListBlock() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_DETAIL_NUMBERED_LIST
}
