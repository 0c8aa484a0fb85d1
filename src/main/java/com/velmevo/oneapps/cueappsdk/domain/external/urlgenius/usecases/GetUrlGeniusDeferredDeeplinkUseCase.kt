/*
 * Fetches a deferred deeplink for a device, OS name and OS version by passing the three strings
 * straight to the injected repository and returning its CueResult unchanged.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.urlgenius.usecases

import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.urlgenius.models.UrlGeniusDeferredDeeplink
import com.velmevo.oneapps.cueappsdk.data.urlgenius.repositories.UrlGeniusRepository
import org.koin.core.annotation.Factory

interface GetUrlGeniusDeferredDeeplinkUseCase {
    suspend fun execute(device: String, osName: String, osVersion: String): CueResult<UrlGeniusDeferredDeeplink>
}

@Factory
class DefaultGetUrlGeniusDeferredDeeplinkUseCase(
    private val urlGeniusRepository: UrlGeniusRepository,
) : GetUrlGeniusDeferredDeeplinkUseCase {
    /**
     * Nothing is caught or retried here, so success or failure is whatever getDeferredDeeplink
     * reports.
     */
    override suspend fun execute(device: String, osName: String, osVersion: String): CueResult<UrlGeniusDeferredDeeplink> =
        urlGeniusRepository.getDeferredDeeplink(device, osName, osVersion)
}
