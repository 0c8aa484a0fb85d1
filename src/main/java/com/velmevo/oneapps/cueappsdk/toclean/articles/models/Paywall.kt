/*
 * Models two paywall variants as a sealed hierarchy, so an exhaustive when must handle both.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel

sealed class Paywall {

    data class ZephrPaywall(
        val placeholderReplacements: Map<String, String>,
        val outcomeJson: String,
    ) : Paywall()

    /**
     * paywallModel defaults to null, so this variant can be built without an article model.
     */
    data class CueCustomPaywall(
        val paywallModel: ArticleModel? = null,
    ) : Paywall()
}
