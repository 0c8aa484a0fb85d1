/*
 * Builds the app, footer and e-paper banner menus from their local data sources on demand. Each
 * call is wrapped in catching, which yields the CueResult returned.
 */
package com.velmevo.oneapps.cueappsdk.data.settings.repositories

import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.common.models.catching
import com.velmevo.oneapps.cueappsdk.data.settings.datasources.AppMenuDataSource
import com.velmevo.oneapps.cueappsdk.data.settings.datasources.EpaperMenuDataSource
import com.velmevo.oneapps.cueappsdk.data.settings.datasources.FooterMenuDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuListModel

/**
 * The settings menus the app builds itself (no request).
 */
class SettingsMenuRepository(
    private val appMenuDataSource: AppMenuDataSource,
    private val footerMenuDataSource: FooterMenuDataSource,
    private val epaperMenuDataSource: EpaperMenuDataSource,
) {
    /**
     * Nothing is cached: each call builds the menu anew, with localised labels and style read at
     * that moment.
     */
    fun getAppMenu(): CueResult<MenuListModel> = catching { appMenuDataSource.getMenu() }
    fun getFooterMenu(): CueResult<MenuListModel> = catching { footerMenuDataSource.getMenu() }
    fun getEpaperBannerMenu(): CueResult<MenuListModel> = catching { epaperMenuDataSource.getMenu() }
}
