/*
 * Fetches a deferred deeplink for a device and OS from the URL Genius data source and turns its
 * GenericResult into a CueResult. A success whose payload carries a urlgScheme becomes a
 * UrlGeniusDeferredDeeplink. A success without one becomes a ContentNotFoundError failure, and a
 * data source failure becomes a GenericError failure that keeps the original error.
 */
package com.velmevo.oneapps.cueappsdk.data.urlgenius.repositories

import com.velmevo.oneapps.core.models.GenericResult
import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.urlgenius.datasources.UrlGeniusApiDataSource
import com.velmevo.oneapps.cueappsdk.data.urlgenius.models.UrlGeniusDeferredDeeplink
import com.velmevo.oneapps.cueappsdk.data.urlgenius.models.api.UrlGeniusResponse
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError

import org.koin.core.annotation.Single

/**
 * Koin annotation that registers this repository as a single shared instance.
 */
@Single
public class DefaultUrlGeniusRepository(
    private val urlGeniusApiDataSource: UrlGeniusApiDataSource,
) : UrlGeniusRepository {
    override suspend fun getDeferredDeeplink(
        device: String,
        osName: String,
        osVersion: String,
    ): CueResult<UrlGeniusDeferredDeeplink> {
        // The when has no else branch, so it covers both GenericResult cases; errors from the data
        // source come back inside the CueResult instead of being thrown here.
        return when (val apiresponse = urlGeniusApiDataSource.getDeferredDeeplink(device, osName, osVersion)) {
            is GenericResult.Success<UrlGeniusResponse> -> {
                // A null payload and a null urlgScheme both fall through to the elvis branch, so
                // an empty successful response is reported as missing content, not as a generic
                // error.
                apiresponse.data
                    .payload
                    ?.urlgScheme
                    ?.let {
                        CueResult.success(UrlGeniusDeferredDeeplink(it))
                    } ?: CueResult.failure(
                    com.velmevo.oneapps.cueappsdk.data.common.models.CueError(
                        RepositoryError.ContentNotFoundError,
                        Exception("Failed to get deferred deeplink"),
                    ),
                )
            }

            is GenericResult.Failure -> CueResult.failure(
                com.velmevo.oneapps.cueappsdk.data.common.models.CueError(
                    RepositoryError.GenericError,
                    apiresponse.error,
                ),
            )
        }
    }
}
