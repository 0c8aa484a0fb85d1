/*
 * Resolves a link id found in bulleted-list HTML to a URL by looking it up among the related
 * article elements. The class is passed around as a plain (String) -> String? function.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article

import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleElementAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserAdapter

class BulletedListHtmlTextResolver(private val relationalElements: List<ArticleElementAdapter>?, private val appDeeplinkUrl: String?) : (String) -> String? {
    /**
     * Returns null when there are no related elements or when no element id matches. When ids are
     * duplicated, the first match wins.
     */
    override fun invoke(linkId: String): String? {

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
