package com.velmevo.oneapps.cueappsdk.data.cue.datasources

import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuListModel
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuSectionListModel
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig

/** The first version of the more menu: one list, in sections or flattened. */
interface V1AppNavigationDataSource {
    suspend fun getMoreMenuSectioned(config: DatasourceRequestConfig?): MenuSectionListModel
    suspend fun getMoreMenuFlattened(config: DatasourceRequestConfig?): MenuListModel
}

/** The menus of the second version of the more screen. */
interface AppNavigationDataSource {
    suspend fun getFocusMenu(config: DatasourceRequestConfig?): MenuListModel
    suspend fun getPrimaryMenu(config: DatasourceRequestConfig?): MenuListModel
    suspend fun getSecondaryMenu(config: DatasourceRequestConfig?): MenuListModel
    suspend fun getServicesMenu(config: DatasourceRequestConfig?): MenuListModel
    suspend fun getAccountMenu(config: DatasourceRequestConfig?): MenuListModel
    suspend fun getHeaderUserMenu(forceFetch: Boolean): MenuListModel
}
