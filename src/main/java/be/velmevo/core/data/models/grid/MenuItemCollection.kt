/*
 * A grid cell grouping menu item cells in list order, each a full MenuItem, with its own optional
 * style and component type.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentType
import com.velmevo.oneapps.core.factories.StyleObject

data class MenuItemCollection(
    val components: List<MenuItem>,
    val style: StyleObject?,
    val type: ComponentType?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_MENU_ITEM_COLLECTION
}
