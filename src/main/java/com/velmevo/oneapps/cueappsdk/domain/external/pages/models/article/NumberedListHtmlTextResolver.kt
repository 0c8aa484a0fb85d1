/*
 * Resolves link ids from numbered-list HTML to URLs by finding the matching related article
 * element. Each instance works as a (String) -> String? function.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article

import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleElementAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserAdapter

class NumberedListHtmlTextResolver(
    private val relationalElements: List<ArticleElementAdapter>?,
    private val appDeeplinkUrl: String?
) : (String) -> String? {
    override fun invoke(linkId: String): String? {
        // Without related elements nothing can resolve, so every id returns null.
        if (relationalElements == null) return null
        return relationalElements
            .firstOrNull { elementAdapter -> elementAdapter.id == linkId }?.let { element ->
                // Teaser links resolve to an app deeplink, anything else falls back to the raw URI field
                element.teaserRelation()
                    ?.let { teaser -> TeaserAdapter(teaser = teaser, pageConfig = null).deeplinkPath }
                    ?.let { deeplinkPath -> appDeeplinkUrl + deeplinkPath }
                    ?: element.fieldValue(ArticleData.FieldTypes.Uri)
            }
    }
}
