package com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentData
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

/**
 * The blocks of the (second version of the) more menu.
 */
enum class MenuComponentType(override val rawValue: String) : ComponentType {
    SEARCH_BAR("searchBar"), LOGIN("login"), ACCOUNT_INFO("accountInfo"),
    FOCUS_ITEM_COLLECTION("focusItemCollection"), FOCUS_MENU_ITEM("focusMenuItem"),
    PRIMARY_ITEM_COLLECTION("primaryItemCollection"), PRIMARY_MENU_ITEM("primaryMenuItem"),
    SECONDARY_ITEM_COLLECTION("secondaryItemCollection"), SECONDARY_MENU_ITEM("secondaryMenuItem"),
    SERVICE_ITEM_COLLECTION("serviceItemCollection"), SERVICE_MENU_HEADER("serviceMenuHeader"),
    SERVICE_MENU_ITEM("serviceMenuItem"), ACCOUNT_ITEM_COLLECTION("accountItemCollection"),
    ACCOUNT_MENU_HEADER("accountMenuHeader"), ACCOUNT_MENU_ITEM("accountMenuItem"),
    APP_MENU_ITEM("appMenuItem"), FOOTER_MENU_ITEM("footerMenuItem"), EPAPER_BANNER("epaperBanner"),
}

data class MenuItemData(
    val title: String,
    val subTitle: String? = null,
    val icon: String? = null,
    val type: MenuType? = null,
) : ComponentData

/** The account block of the menu: the e-mail address of the logged-in user. */
data class AccountInfoData(val email: String?) : ComponentData

/** A section of the menu: its entries, drawn together. */
data class MenuItemCollectionData(val components: List<MenuItemComponent>) : ComponentData

/** The search field at the top of the menu; it carries no data of its own. */
object SearchBarData : ComponentData

/**
 * A menu entry drawn as a component; id is the url it opens.
 */
data class MenuItemComponent(
    override val id: String,
    override val type: MenuComponentType,
    override val data: MenuItemData,
    override val style: StyleObject? = null,
    override val spanSize: Int = 12,
    override val overlayStyle: StyleObject? = null,
    override val eventContexts: List<EventContext> = emptyList(),
    override val theme: String? = null,
    override val canFillFullScreenWidth: Boolean = false,
) : ComponentItem

/** The app's own menu entries, handled by the app instead of opening a url. */
enum class AppMenuId(val rawValue: String) {
    TECH_INFO("techInfo"), FEEDBACK("feedback"), DARK_MODE("darkMode"),
    COOKIE_PREFERENCES("cookiePreferences"), NOTIFICATION_PREFERENCES("notificationPreferences"),
    EPAPER("epaper"),
}
