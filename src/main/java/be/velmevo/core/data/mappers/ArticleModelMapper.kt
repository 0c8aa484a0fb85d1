/*
 * Turns an SDK `ArticleModel` into an `ArticleEntity`. Kaching parameters are derived once from
 * the article's page context. They go to `ComponentItemMapper` for every item, together with the
 * caller's `kachingRnd` and `pageUuid`. Items the mapper returns null for are left out of the
 * content.
 */
package be.velmevo.core.data.mappers

import be.velmevo.core.data.models.article.ArticleEntity
import be.velmevo.core.domain.usecases.advertising.GetKachingParametersFromPageContextUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticlePageContext
import javax.inject.Inject

class ArticleModelMapper @Inject constructor(
    private val componentItemMapper: ComponentItemMapper,
    private val getKachingParametersFromPageContextUseCase: GetKachingParametersFromPageContextUseCase
) {
    fun articleModelToArticleEntity(
        articleModel: ArticleModel,
        kachingRnd: String?,
        pageUuid: String?
    ): ArticleEntity {
        // Worked out once per article and shared by every item, so there is no per-item lookup.
        val kachingParametersFromPageContext = getKachingParametersFromPageContextUseCase.execute(
            articleModel.pageContext
        )
        // Missing URL and title become empty strings, and `articleIsSubscriberOnly` is always
        // false here. The page context is kept only when it is an `ArticlePageContext`; otherwise
        // it is null.
        return ArticleEntity(
            articleId = articleModel.id,
            articleUrl = articleModel.url ?: "",
            articleTitle = articleModel.title ?: "",
            articleIsSubscriberOnly = false,
            cells = articleModel.items.mapNotNull { componentItem ->
                componentItemMapper.componentItemToCell(
                    componentItem = componentItem,
                    contentUrl = articleModel.pageContext?.contentUrl,
                    pianoRnd = kachingRnd,
                    pageUuid = pageUuid,
                    kachingParameters = kachingParametersFromPageContext,
                    pageContext = articleModel.pageContext
                )
            },
            pageContext = if (articleModel.pageContext is ArticlePageContext)
                articleModel.pageContext else null,
            paywallEntity = articleModel.paywall,
            style = articleModel.style,
            shareUrl = articleModel.shareAssets?.url
        )
    }
}
