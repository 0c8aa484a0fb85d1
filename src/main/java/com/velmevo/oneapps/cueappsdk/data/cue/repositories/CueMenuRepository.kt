/*
 * Exposes the app's menus as CueResult values, each method running one data source call inside
 * catching. The two more-menu calls go straight to the V1 source. The other five first view that
 * same source as an AppNavigationDataSource and require that view to exist.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.repositories

import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.common.models.catching
import com.velmevo.oneapps.cueappsdk.data.cue.datasources.AppNavigationDataSource
import com.velmevo.oneapps.cueappsdk.data.cue.datasources.V1AppNavigationDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuListModel
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuSectionListModel
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig

/**
 * The menus from the content API's app menu. The navigation source also serves the second menu
 * version when it implements it.
 */
class CueMenuRepository(
    private val dataSource: V1AppNavigationDataSource,
) {
    /**
     * Safe cast, evaluated on every access; yields null when the injected source does not
     * implement AppNavigationDataSource.
     */
    private val navigation: AppNavigationDataSource? get() = dataSource as? AppNavigationDataSource

    /**
     * Both more-menu variants need only the V1 source, so they work with any injected source.
     */
    suspend fun getMoreMenuSectioned(config: DatasourceRequestConfig? = null): CueResult<MenuSectionListModel> =
        catching { dataSource.getMoreMenuSectioned(config) }

    suspend fun getMoreMenuFlattened(config: DatasourceRequestConfig? = null): CueResult<MenuListModel> =
        catching { dataSource.getMoreMenuFlattened(config) }

    /**
     * requireNotNull throws IllegalArgumentException inside the catching block when navigation is
     * null; the same holds for the primary, secondary, services and account menus below.
     */
    suspend fun getFocusMenu(config: DatasourceRequestConfig? = null): CueResult<MenuListModel> =
        catching { requireNotNull(navigation).getFocusMenu(config) }

    suspend fun getPrimaryMenu(config: DatasourceRequestConfig? = null): CueResult<MenuListModel> =
        catching { requireNotNull(navigation).getPrimaryMenu(config) }

    suspend fun getSecondaryMenu(config: DatasourceRequestConfig? = null): CueResult<MenuListModel> =
        catching { requireNotNull(navigation).getSecondaryMenu(config) }

    suspend fun getServicesMenu(config: DatasourceRequestConfig? = null): CueResult<MenuListModel> =
        catching { requireNotNull(navigation).getServicesMenu(config) }

    suspend fun getAccountMenu(config: DatasourceRequestConfig? = null): CueResult<MenuListModel> =
        catching { requireNotNull(navigation).getAccountMenu(config) }
}
