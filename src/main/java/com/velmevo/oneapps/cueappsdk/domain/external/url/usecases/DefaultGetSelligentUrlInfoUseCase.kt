/*
 * Resolves a Selligent link by requesting it and following the Location headers of its redirects
 * by hand, then works out the in-app navigation for the URL where the chain ends. A link that
 * IsSelligentUrlUseCase rejects comes back unchanged with a None navigation type, and no request
 * is sent. The chain stops when a response has no Location or the request fails, when the next URL
 * is not a Selligent link and its host ends with the brand's base URL, or after five hops.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.url.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetNavigationTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.models.SelligentUrlInfo
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsSelligentUrlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.NavigationDestination
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType

import io.ktor.client.HttpClient
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Url

import org.koin.core.annotation.Factory
import kotlin.coroutines.cancellation.CancellationException

@Factory
class DefaultGetSelligentUrlInfoUseCase(
    private val getNavigationTypeUseCase: GetNavigationTypeUseCase,
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val isSelligentUrlUseCase: IsSelligentUrlUseCase
) : GetSelligentUrlInfoUseCase {
    private companion object {
        // Redirects are followed manually so each Location header can be inspected
        private val client: HttpClient = HttpClient {
            followRedirects = false
        }
    }
    private val maxRedirects = 5

    override suspend fun execute(url: String): SelligentUrlInfo {
        if (!isSelligentUrlUseCase.execute(url)) {
            return SelligentUrlInfo(url, NavigationDestination(NavigationType.None))
        }
        val targetUrl = getRedirectUntilNoSelligent(url)
        val navigationType = getNavigationTypeUseCase.execute(targetUrl)
        return SelligentUrlInfo(targetUrl, navigationType)
    }

    private suspend fun getRedirectUntilNoSelligent(url: String, redirectCount: Int = 0): String {
        // Calls with a count of 0 through 4 each send one request, so at most five are sent; the
        // URL reached at count 5 is returned without being checked.
        if (redirectCount >= maxRedirects) return url

        val redirectResponse = getRedirectUrl(url)
        val brandInfo = getBrandInfoUseCase.execute()
        return when {
            redirectResponse.redirectIsMissing -> redirectResponse.url
            !isSelligentUrlUseCase.execute(redirectResponse.url) && Url(redirectResponse.url).host.endsWith(brandInfo.baseUrl) -> redirectResponse.url
            else -> getRedirectUntilNoSelligent(redirectResponse.url, redirectCount + 1)
        }
    }

    private suspend fun getRedirectUrl(url: String): SelligentUrl {
        return try {
            with(
                client.prepareRequest { method = HttpMethod.Get; url(url) }
                    .execute()
            ) {
                val redirectLocation = headers[HttpHeaders.Location]
                // With no Location header, the requested URL itself is returned and marked as the
                // end of the chain.
                SelligentUrl(redirectLocation ?: url, redirectLocation == null)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine stops, rather than being treated as a
            // failed request.
            throw e
        } catch (ignore: Exception) {
            // Any other failure ends the chain at the URL that was requested.
            SelligentUrl(url, true)
        }
    }
}

/** Where one request led: the Location it answered, or the requested URL when there was none. */
private data class SelligentUrl(val url: String, val redirectIsMissing: Boolean)
