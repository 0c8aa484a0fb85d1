/*
 * Edits outgoing request headers for article data fetches based on an optional request config. It
 * removes Content-Type and Content-Length and requests no-cache when forceFetch or ignoreCache is
 * true. It also appends the view width when one is set.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles

import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders

class FetchDataHeaders(
    private val config: DatasourceRequestConfig?,
) : (HeadersBuilder) -> Unit {
    override fun invoke(headers: HeadersBuilder) {
        headers.remove(HttpHeaders.ContentType)
        headers.remove(HttpHeaders.ContentLength)
        // With a null config both branches are false, so no Cache-Control is set and no width
        // header is added.
        when {
            config?.forceFetch == true -> headers.set(HttpHeaders.CacheControl, "no-cache")
            config?.ignoreCache == true -> headers.set(HttpHeaders.CacheControl, "no-cache")
        }
        config?.viewWidth?.let { headers.append("x-app-view-width", it.toString()) }
    }
}
