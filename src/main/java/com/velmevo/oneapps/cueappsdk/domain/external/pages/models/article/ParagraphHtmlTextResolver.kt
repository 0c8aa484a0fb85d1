/*
 * Maps link ids in paragraph HTML to URLs through the related article elements. It is given to
 * callers as a (String) -> String? function.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article

import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleElementAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserAdapter

class ParagraphHtmlTextResolver(
    private val relationalElements: List<ArticleElementAdapter>?,
    private val appDeeplinkUrl: String?
) : (String) -> String? {
    override fun invoke(linkId: String): String? {
        // A null element list means no link can resolve, so the result is null.
        if (relationalElements == null) return null
        // Uses the first element with an equal id, so duplicates after it are ignored. An
        // unmatched id yields null.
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
