package com.velmevo.oneapps.cueappsdk.ui.features.more

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuItem
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemComponent
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemData

/**
 * What the More screen shows: nothing yet (Loading), or its rows in order (Content).
 */
sealed class MoreState {
    data object Loading : MoreState()
    data class Content(val items: List<ComponentItem>) : MoreState()
}

/**
 * The More screen's rows: the search bar, the login row (when login is enabled and the user is
 * logged out) or the account row (the user's e-mail, when logged in), then the focus, primary,
 * secondary, service and account menus, each as menu item rows (items without a type become
 * headers of their menu), and last the app menu, the e-paper banner and the footer menu. Loading
 * while the primary menu loads; menus that failed or are empty are left out.
 */
internal suspend fun MoreViewModel.MenuItemsState.toMoreState(
    focusItems: MoreViewModel.MenuItemsState,
    secondaryItems: MoreViewModel.MenuItemsState,
    serviceItems: MoreViewModel.MenuItemsState,
    accountItems: MoreViewModel.MenuItemsState,
    isLoginEnabled: Boolean,
    isLoggedIn: Boolean,
    viewModel: MoreViewModel,
): MoreState {
    if (this is MoreViewModel.MenuItemsState.Loading) return MoreState.Loading
    val rows = mutableListOf<ComponentItem>(MenuItemComponent(id = "search", type = MenuComponentType.SEARCH_BAR, data = MenuItemData(title = "Search")))
    if (isLoginEnabled && !isLoggedIn) {
        rows += MenuItemComponent(id = "login", type = MenuComponentType.LOGIN, data = MenuItemData(title = "Log in"))
    }
    if (isLoggedIn) {
        rows += MenuItemComponent(id = "account", type = MenuComponentType.ACCOUNT_INFO, data = MenuItemData(title = viewModel.authenticationService.userEmail))
    }
    rows += focusItems.rows(MenuComponentType.FOCUS_MENU_ITEM, header = null)
    rows += rows(MenuComponentType.PRIMARY_MENU_ITEM, header = null)
    rows += secondaryItems.rows(MenuComponentType.SECONDARY_MENU_ITEM, header = null)
    rows += serviceItems.rows(MenuComponentType.SERVICE_MENU_ITEM, header = MenuComponentType.SERVICE_MENU_HEADER)
    if (isLoggedIn) {
        rows += accountItems.rows(MenuComponentType.ACCOUNT_MENU_ITEM, header = MenuComponentType.ACCOUNT_MENU_HEADER)
    }
    with(viewModel) {
        for ((menu, type) in listOf(getAppMenuUseCase to MenuComponentType.APP_MENU_ITEM, getEpaperBannerMenuUseCase to MenuComponentType.EPAPER_BANNER, getFooterMenuUseCase to MenuComponentType.FOOTER_MENU_ITEM)) {
            menu.execute().getOrNull()?.let { rows += MoreViewModel.MenuItemsState.Content(it).rows(type, header = null) }
        }
    }
    return MoreState.Content(rows)
}

private fun MoreViewModel.MenuItemsState.rows(type: MenuComponentType, header: MenuComponentType?): List<ComponentItem> {
    val model = (this as? MoreViewModel.MenuItemsState.Content)?.model ?: return emptyList()
    return model.items.map { item -> item.toComponent(if (item.type == null && header != null) header else type, model.id) }
}

private fun MenuItem.toComponent(type: MenuComponentType, menuId: String): MenuItemComponent = MenuItemComponent(
    id = id,
    type = type,
    data = MenuItemData(title = title, icon = image, type = this.type),
    style = style,
    eventContexts = eventContexts.orEmpty(),
    theme = menuId,
)
