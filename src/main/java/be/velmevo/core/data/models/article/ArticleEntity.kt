package be.velmevo.core.data.models.article

import be.velmevo.core.data.models.grid.GridCellNew
import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticlePageContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.Paywall

/**
 * An article as the app shows it: its cells, the page context it is tracked with, and the paywall
 * that covers it, if any.
 */
data class ArticleEntity(
    val articleId: String,
    val articleUrl: String,
    val articleTitle: String,
    val articleIsSubscriberOnly: Boolean,
    val cells: List<GridCellNew>,
    val pageContext: ArticlePageContext?,
    val paywallEntity: Paywall?,
    val style: StyleObject?,
    val shareUrl: String?,
)
