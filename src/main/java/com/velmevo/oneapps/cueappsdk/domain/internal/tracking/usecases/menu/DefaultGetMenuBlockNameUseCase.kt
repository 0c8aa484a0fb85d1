/*
 * Turns a menu component type into the block name used in tracking events. A collection, its items
 * and any header of the same kind all share one name; null and every type not listed fall back to
 * "app-menu".
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu

import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuComponentType

import org.koin.core.annotation.Factory

@Factory
class DefaultGetMenuBlockNameUseCase : GetMenuBlockNameUseCase {
    /**
     * The else branch covers a null argument and any enum value not named here, so they report the
     * generic block name instead of failing. For example, SERVICE_MENU_HEADER yields
     * "app-menu-services".
     */
    override fun execute(menuComponentType: MenuComponentType?): String =
        when (menuComponentType) {
            MenuComponentType.PRIMARY_ITEM_COLLECTION, MenuComponentType.PRIMARY_MENU_ITEM -> "app-menu-primary"
            MenuComponentType.SECONDARY_ITEM_COLLECTION, MenuComponentType.SECONDARY_MENU_ITEM -> "app-menu-secondary"
            MenuComponentType.FOCUS_ITEM_COLLECTION, MenuComponentType.FOCUS_MENU_ITEM -> "app-menu-focus"
            MenuComponentType.SERVICE_ITEM_COLLECTION, MenuComponentType.SERVICE_MENU_ITEM, MenuComponentType.SERVICE_MENU_HEADER -> "app-menu-services"
            MenuComponentType.LOGIN -> "app-menu-login"
            MenuComponentType.SEARCH_BAR -> "app-menu-search"
            MenuComponentType.ACCOUNT_INFO, MenuComponentType.ACCOUNT_ITEM_COLLECTION, MenuComponentType.ACCOUNT_MENU_ITEM, MenuComponentType.ACCOUNT_MENU_HEADER -> "app-menu-account"
            else -> "app-menu"
        }
}
