/*
 * Decides whether a link string points into the brand's own site or elsewhere, returning
 * InternalUrl or ExternalUrl. The check runs in three stages: a plain substring test against the
 * brand baseUrl, then a host comparison against the host taken from that baseUrl, then an
 * allow-list test on the first label of hosts with more than two labels. Each external outcome
 * writes a trace log first.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.models.HyperlinkType
import com.velmevo.oneapps.cueappsdk.global.logging.logTrace

import io.ktor.http.Url

import org.koin.core.annotation.Factory

@Factory
class DefaultGetHyperLinkTypeUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
) : GetHyperLinkTypeUseCase {
    override fun execute(url: String): HyperlinkType {
        // The brand info is fetched on every call.
        val serverUrl = getBrandInfoUseCase.execute().baseUrl
        //if url doesn't contain the main server name, it is certainly an exterior url
        if (!url.contains(serverUrl)) {
            logTrace("external url: $url", mapOf("url" to url, "location" to "UrlParser"))
            return HyperlinkType.ExternalUrl
        }

        val host = Url(url).host
        if (!isServerHost(host, hostOf(serverUrl))) {
            logTrace("external url: $url", mapOf("url" to url, "location" to "UrlParser"))
            return HyperlinkType.ExternalUrl
        }
        val hostOccurrence = host.split(".")
        // For example, "cue.news.be" has three labels and "cue" is listed, so it is internal.
        // "shop.news.be" is external, and "news.be", with only two labels, is internal.
        return if (hostOccurrence.size > 2) {
            // www.whatever.be , first entry will be part of the main server name
            val firstPart = hostOccurrence.first()
            if (gridTypeSubdomains.contains(firstPart)) {
                HyperlinkType.InternalUrl
            } else {
                logTrace("external url: $url", mapOf("url" to url, "location" to "UrlParser"))
                HyperlinkType.ExternalUrl
            }
        } else
            HyperlinkType.InternalUrl
    }

    private fun hostOf(serverUrl: String): String =
        serverUrl.substringAfter("://")
            .substringBefore('/')
            .substringBefore('?')
            .substringBefore('#')
            .substringAfterLast('@')
            .substringBefore(':')

    /**
     * The comparison ignores case and needs either an exact match or a dot boundary before the
     * server host.
     */
    private fun isServerHost(host: String, serverHost: String): Boolean =
        host.equals(serverHost, ignoreCase = true) || host.endsWith(".$serverHost", ignoreCase = true)

    companion object {
        private val gridTypeSubdomains =
            listOf("www", "devtest-cue", "test-cue", "cue", "devtest-cue-app", "test-cue-app", "prod-cue-app")
    }
}
