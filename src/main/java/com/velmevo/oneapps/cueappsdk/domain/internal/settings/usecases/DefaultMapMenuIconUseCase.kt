/*
 * Chooses the icon name for a menu item from the component it is shown in and the item's type.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.settings.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuItem
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuComponentType
import org.koin.core.annotation.Factory

@Factory
class DefaultMapMenuIconUseCase : MapMenuIconUseCase {

    override fun execute(componentType: MenuComponentType, menuItem: MenuItem): String? =
        when (componentType) {
            // Service and account menu items ignore the item's own icon. Link types get
            // "externalLink", and any other type gets no icon.
            MenuComponentType.SERVICE_MENU_ITEM,
            MenuComponentType.ACCOUNT_MENU_ITEM,
            -> when (menuItem.type) {
                MenuType.ExternalLink,
                MenuType.Link,
                -> "externalLink"
                else -> null
            }
            else -> menuItem.icon
        }
}
