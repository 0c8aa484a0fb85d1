package com.velmevo.oneapps.cueappsdk.domain.external.url.models

import com.velmevo.oneapps.cueappsdk.toclean.articles.NavigationDestination

/**
 * What a link points at: its kind, the full URL, the URL to open (the target of a redirect or
 * deep link) and its query parameters to pass on (tracking, referrer).
 */
data class HyperlinkInfo(
    val hyperlinkType: HyperlinkType,
    val fullUrl: String = "",
    val targetUrl: String? = null,
    val parameters: String? = null,
) {
    val type: HyperlinkType get() = hyperlinkType
    val value: String get() = targetUrl ?: fullUrl
    val urlParams: String? get() = parameters
}

/** A Selligent (newsletter) tracking link resolved to the page it redirects to. */
data class SelligentUrlInfo(
    val url: String,
    val destination: NavigationDestination,
)
