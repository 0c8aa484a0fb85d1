/*
 * Declares access to the deferred deep link of a device, identified by the device name and the OS
 * name and version, returned as a CueResult of UrlGeniusDeferredDeeplink.
 */
package com.velmevo.oneapps.cueappsdk.data.urlgenius.repositories

import com.velmevo.oneapps.core.models.GenericResult
import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.urlgenius.datasources.UrlGeniusApiDataSource
import com.velmevo.oneapps.cueappsdk.data.urlgenius.models.UrlGeniusDeferredDeeplink
import com.velmevo.oneapps.cueappsdk.data.urlgenius.models.api.UrlGeniusResponse
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError


interface UrlGeniusRepository {
    suspend fun getDeferredDeeplink( device: String, osName: String, osVersion: String, ): CueResult<UrlGeniusDeferredDeeplink>
}
