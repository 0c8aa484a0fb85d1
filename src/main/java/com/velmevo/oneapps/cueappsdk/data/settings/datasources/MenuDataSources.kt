package com.velmevo.oneapps.cueappsdk.data.settings.datasources

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuItem
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuListModel
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetMenuDeepLinkUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType

/**
 * The app's own links in the settings menu (help, privacy choices, push settings), labelled in
 * the app's language.
 */
class AppMenuDataSource(
    private val localisationService: LocalisationService,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
) {
    fun getMenu(): MenuListModel {
        val brandInfo = getBrandInfoUseCase.execute()
        val style = getStyleFactoryUseCase.execute().coreStyle<com.velmevo.oneapps.core.factories.StyleObject>(StyleType.Core.MoreMenuItem)
        return MenuListModel(
            id = "app-menu",
            items = listOf(
                MenuItem(brandInfo.helpCenterUrl, localisationService.getLocalisedString("MENU_HELP_CENTER"), MenuType.Link, style),
                MenuItem("${brandInfo.deeplinkUriScheme}didomi_settings", localisationService.getLocalisedString("MENU_PRIVACY_SETTINGS"), MenuType.Deeplink, style),
                MenuItem("${brandInfo.deeplinkUriScheme}push_notifications_page", localisationService.getLocalisedString("MENU_PUSH_NOTIFICATIONS"), MenuType.Deeplink, style),
            ),
        )
    }
}

/** The links at the bottom of the settings menu (terms, privacy and cookie policy). */
class FooterMenuDataSource(
    private val localisationService: LocalisationService,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getMenuDeepLinkUseCase: GetMenuDeepLinkUseCase,
) {
    fun getMenu(): MenuListModel = MenuListModel(
        id = "footer-menu",
        items = listOf("terms" to "MENU_TERMS", "privacy" to "MENU_PRIVACY", "cookies" to "MENU_COOKIES").map { (path, key) ->
            MenuItem(getMenuDeepLinkUseCase.execute(path), localisationService.getLocalisedString(key), MenuType.Deeplink,
                getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.MoreMenuItem))
        },
    )
}

/** The banner in the settings menu that opens the e-paper. */
class EpaperMenuDataSource(
    private val localisationService: LocalisationService,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getMenuDeepLinkUseCase: GetMenuDeepLinkUseCase,
) {
    fun getMenu(): MenuListModel = MenuListModel(
        id = "epaper-banner",
        items = listOf(
            MenuItem(getMenuDeepLinkUseCase.execute("epaper"), localisationService.getLocalisedString("MENU_EPAPER"), MenuType.Deeplink,
                getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.MoreMenuItem)),
        ),
    )
}
