package com.velmevo.oneapps.cueappsdk.data.settings.datasources

import com.velmevo.oneapps.cueappsdk.data.localisation.models.PhraseKey.Menu.FooterLinks
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuItem
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuListModel
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.AppMenuId
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetMenuDeepLinkUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType

/**
 * The app's own entries in the settings menu (technical information, feedback, dark mode, privacy
 * choices, notifications, e-paper settings): their ids are the AppMenuId raw values the app
 * handles, labelled in the app's language.
 */
class AppMenuDataSource(
    private val localisationService: LocalisationService,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
) {
    fun getMenu(): MenuListModel {
        val style = getStyleFactoryUseCase.execute().coreStyle<com.velmevo.oneapps.core.factories.StyleObject>(StyleType.Core.MoreMenuItem)
        val titles = listOf("SETTING_TITLE_TECHNICAL_INFO", "SETTING_TITLE_FEEDBACK", "SETTING_TITLE_DARK_MODE", "SETTING_TITLE_PRIVACY", "SETTING_TITLE_PREFERENCES", "SETTINGS_APP_MENU_EPAPER")
        return MenuListModel(
            id = "app-menu",
            items = AppMenuId.entries.zip(titles) { id, key -> MenuItem(id.rawValue, localisationService.getLocalisedString(key), MenuType.Deeplink, style) },
        )
    }
}

/** The links at the bottom of the settings menu (terms, privacy and cookie policy): a label's phrase and its URL's phrase. */
class FooterMenuDataSource(
    private val localisationService: LocalisationService,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getMenuDeepLinkUseCase: GetMenuDeepLinkUseCase,
) {
    fun getMenu(): MenuListModel = MenuListModel(
        id = "footer-menu",
        items = with(FooterLinks) { listOf(TERMS_AND_CONDITIONS to TERMS_AND_CONDITIONS_URL, PRIVACY_POLICY to PRIVACY_POLICY_URL, COOKIE_POLICY to COOKIE_POLICY_URL) }.map { (key, url) ->
            MenuItem(localisationService.getLocalisedString(url), localisationService.getLocalisedString(key), MenuType.Link,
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
