package be.velmevo.one.ui.features.article

import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

/**
 * An article shown as one page of the article pager. Its arguments are those of the article
 * screen, so the page loads like a directly opened article.
 */
class ArticleDetailFragmentPagerPage : ArticleDetailFragment() {

    companion object {
        fun newInstance(
            articleReference: String,
            page: Int,
            eventContexts: List<EventContext>,
            isDigipaperContext: Boolean
        ) = ArticleDetailFragmentPagerPage().apply {
            arguments = ArticleDetailFragmentArgs(
                articleReference = articleReference,
                page = page,
                eventContext = eventContexts.takeIf { it.isNotEmpty() }?.let { AndroidEventContextWrapper.from(it) },
                isDigipaperContext = isDigipaperContext
            ).toBundle()
        }
    }
}
