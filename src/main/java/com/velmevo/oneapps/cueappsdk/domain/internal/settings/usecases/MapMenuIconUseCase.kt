/*
 * Declares choosing an icon string for a menu item shown in a given menu component type; null
 * means no icon.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.settings.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuItem
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuComponentType

interface MapMenuIconUseCase {
    fun execute(componentType: MenuComponentType, menuItem: MenuItem): String?
}
