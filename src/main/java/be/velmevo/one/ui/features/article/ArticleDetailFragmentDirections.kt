/*
 * Builds navigation directions for the screens an article detail screen can open: comments,
 * another article, an article pager, an image viewer, a grid or a web page. Every builder hands
 * its arguments unchanged to the matching NavigationMainDirections builder and returns that
 * result. Nothing is stored between calls, and the calls can happen in any order. The default
 * parameter values let callers leave out the optional arguments.
 */
package be.velmevo.one.ui.features.article

import androidx.navigation.NavDirections
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.one.NavigationMainDirections

/**
 * The private constructor together with the companion object means these builders are only reached
 * as static-style calls and no instance is ever created.
 */
class ArticleDetailFragmentDirections private constructor() {
    companion object {
        /**
         * commentingHouseRulesUrl can be null, and it is passed on as null.
         */
        fun actionToCommentingFragment(
            commentingEmbedUrl: String,
            extraHeaders: HeadersWrapper,
            commentingHouseRulesUrl: String?
        ): NavDirections =
            NavigationMainDirections.actionToCommentingFragment(
                commentingEmbedUrl,
                extraHeaders,
                commentingHouseRulesUrl
            )

        /**
         * A caller that gives only articleReference gets page 0, no title, query string or event
         * context, and a non-digipaper context.
         */
        fun actionToArticleDetailFragment(
            articleReference: String,
            articleTitle: String? = null,
            queryString: String? = null,
            page: Int = 0,
            eventContext: AndroidEventContextWrapper? = null,
            isDigipaperContext: Boolean = false
        ): NavDirections =
            NavigationMainDirections.actionToArticleDetailFragment(
                articleReference,
                articleTitle,
                queryString,
                page,
                eventContext,
                isDigipaperContext
            )

        /**
         * articleReferenceList is one String, not a collection, and it is forwarded exactly as
         * received.
         */
        fun actionToArticleDetailPagerFragment(
            initialArticleReference: String,
            articleReferenceList: String,
            eventContext: AndroidEventContextWrapper? = null,
            isDigipaperContext: Boolean = false
        ): NavDirections =
            NavigationMainDirections.actionToArticleDetailPagerFragment(
                initialArticleReference,
                articleReferenceList,
                eventContext,
                isDigipaperContext
            )

        /**
         * If initialIndex is left out, the viewer opens at the first image.
         */
        fun actionToImageViewerFragment(images: ImageList, initialIndex: Int = 0): NavDirections =
            NavigationMainDirections.actionToImageViewerFragment(images, initialIndex)

        /**
         * path has no default, so callers must pass it explicitly, even when they pass null.
         */
        fun actionToGridFragment(path: String?, queryString: String? = null): NavDirections =
            NavigationMainDirections.actionToGridFragment(path, queryString)

        /**
         * If the flags are left out, consent is injected and no session transfer token is added.
         */
        fun actionToWebDetailFragment(
            url: String,
            injectConsent: Boolean = true,
            addSessionTransferToken: Boolean = false
        ): NavDirections =
            NavigationMainDirections.actionToWebDetailFragment(
                url,
                injectConsent,
                addSessionTransferToken
            )
    }
}
