/*
 * Supplies the navigation actions reachable from the article detail pager. Each one forwards its
 * arguments, in the same order, to the matching global action in NavigationMainDirections and
 * returns that NavDirections unchanged. The constructor is private, so callers only use the
 * companion functions. The defaults declared here are applied before forwarding, which lets call
 * sites leave out optional arguments.
 */
package be.velmevo.one.ui.features.article

import androidx.navigation.NavDirections

import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.one.NavigationMainDirections

class ArticleDetailPagerFragmentDirections private constructor() {
    companion object {
        /**
         * Callers may pass only the reference; title, query and event context then go on as null,
         * page as 0 and the digipaper flag as false.
         */
        fun actionToArticleDetailFragment(
            articleReference: String,
            articleTitle: String? = null,
            queryString: String? = null,
            page: Int = 0,
            eventContext: AndroidEventContextWrapper? = null,
            isDigipaperContext: Boolean = false,
        ): NavDirections = NavigationMainDirections.actionToArticleDetailFragment(
            articleReference,
            articleTitle,
            queryString,
            page,
            eventContext,
            isDigipaperContext
        )

        /**
         * The reference list is a single String, not a collection, and is forwarded as given
         * alongside the initial reference.
         */
        fun actionToArticleDetailPagerFragment(
            initialArticleReference: String,
            articleReferenceList: String,
            eventContext: AndroidEventContextWrapper? = null,
            isDigipaperContext: Boolean = false,
        ): NavDirections = NavigationMainDirections.actionToArticleDetailPagerFragment(
            initialArticleReference,
            articleReferenceList,
            eventContext,
            isDigipaperContext
        )

        /**
         * The house rules URL is nullable but has no default, so every caller has to pass it
         * explicitly, even when it is null.
         */
        fun actionToCommentingFragment(
            commentingEmbedUrl: String,
            extraHeaders: HeadersWrapper,
            commentingHouseRulesUrl: String?,
        ): NavDirections = NavigationMainDirections.actionToCommentingFragment(
            commentingEmbedUrl,
            extraHeaders,
            commentingHouseRulesUrl
        )

        /**
         * A call with just the images opens the viewer at index 0, the first image in the list.
         */
        fun actionToImageViewerFragment(
            images: ImageList,
            initialIndex: Int = 0,
        ): NavDirections = NavigationMainDirections.actionToImageViewerFragment(
            images, initialIndex
        )

        fun actionToGridFragment(
            path: String?,
            queryString: String? = null,
        ): NavDirections = NavigationMainDirections.actionToGridFragment(
            path, queryString
        )

        /**
         * Unless overridden, consent is injected and no session transfer token is added.
         */
        fun actionToWebDetailFragment(
            url: String,
            injectConsent: Boolean = true,
            addSessionTransferToken: Boolean = false,
        ): NavDirections = NavigationMainDirections.actionToWebDetailFragment(
            url,
            injectConsent,
            addSessionTransferToken
        )
    }
}
