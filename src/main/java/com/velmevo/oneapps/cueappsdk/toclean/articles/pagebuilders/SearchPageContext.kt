package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext

/**
 * The page view of a search result page: how many results there are, the message shown with them
 * and the placeholder of the search bar (both localisation keys).
 */
data class SearchPageContext(
    val title: String?,
    val type: String?,
    val generatedId: String?,
    val adUnitId: String?,
    val communityId: String?,
    val resultsCount: Int,
    val navBarPlaceholderText: String,
    val emptyMessage: String,
) : PageContext {
    override val pageType: String? get() = type
    override val pageViewUuid: String? get() = generatedId
    val resultAmount: Int get() = resultsCount
    val resultText: String get() = emptyMessage
    val placeholderText: String get() = navBarPlaceholderText
}
