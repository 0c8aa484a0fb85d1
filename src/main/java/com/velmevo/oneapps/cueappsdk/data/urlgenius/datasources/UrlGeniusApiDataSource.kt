/*
 * Requests the deferred deep link for a device from the URL genius endpoint on the brand's host,
 * sending the brand's API key together with the device and OS details. The body is decoded as
 * UrlGeniusResponse. Errors are logged through the provider and returned as a Failure, while
 * cancellation is rethrown.
 */
package com.velmevo.oneapps.cueappsdk.data.urlgenius.datasources

import com.velmevo.oneapps.core.models.GenericResult
import com.velmevo.oneapps.cueappsdk.data.urlgenius.models.api.UrlGeniusResponse
import com.velmevo.oneapps.cueappsdk.data.urlgenius.providers.UrlGeniusHttpClientProvider
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import org.koin.core.annotation.Single

interface UrlGeniusApiDataSource {
    suspend fun getDeferredDeeplink(device: String, osName: String, osVersion: String): GenericResult<UrlGeniusResponse>
}

/**
 * Asks URL genius (on the brand's content host) for the deferred deep link of this device.
 */
@Single
class DefaultUrlGeniusApiDataSource(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val httpClientProvider: UrlGeniusHttpClientProvider,
) : UrlGeniusApiDataSource {
    override suspend fun getDeferredDeeplink(device: String, osName: String, osVersion: String): GenericResult<UrlGeniusResponse> = try {
        // Brand info is read once per call and supplies both the host and the API key.
        val brandInfo = getBrandInfoUseCase.execute()
        val response = httpClientProvider.client.get("${brandInfo.brandUrl}/api/urlgenius/deferred-deeplink") {
            parameter("key", brandInfo.urlGeniusApiKey)
            parameter("device", device)
            parameter("os", osName)
            parameter("osVersion", osVersion)
        }
        GenericResult.Success(response.body<UrlGeniusResponse>())
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        // Rethrown so that cancelling the caller's coroutine does not turn into a Failure result.
        throw e
    } catch (e: Exception) {
        // The message goes through the provider's log function rather than the SDK logger.
        httpClientProvider.log("URL genius request failed: ${e.message}")
        GenericResult.Failure(e)
    }
}
