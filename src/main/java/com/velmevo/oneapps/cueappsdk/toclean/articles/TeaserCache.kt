package com.velmevo.oneapps.cueappsdk.toclean.articles

import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleFromTeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData

/**
 * What a teaser was built from, kept so that opening it can show the article at once.
 */
data class TeaserCache(
    val template: FrontendTemplate,
    val pageConfig: GridItemData.PageConfig?,
    val article: ArticleFromTeaserFacade,
    val articleType: ContentType?,
) {
    val config: GridItemData.PageConfig? get() = pageConfig
    val articleAdapter: ArticleFromTeaserFacade get() = article
    val frontendTemplate: FrontendTemplate get() = template
    val contentType: ContentType? get() = articleType
}

