/*
 * A menu entry as a grid cell, holding its title, subtitle, style, component type and the SDK menu
 * item component it wraps.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemComponent
import com.velmevo.oneapps.core.factories.StyleObject

/**
 * imageURL and menuType default to null, so callers may leave them out.
 */
data class MenuItem(
    val title: String?,
    val subTitle: String?,
    val style: StyleObject?,
    val type: ComponentType?,
    val menuItemComponent: MenuItemComponent,
    val imageURL: String? = null,
    val menuType: MenuType? = null,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_MENU_ITEM
}
