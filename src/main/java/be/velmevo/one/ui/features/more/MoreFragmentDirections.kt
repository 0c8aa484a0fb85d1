/*
 * Gives the more screen a single place to build navigation directions. Every factory forwards its
 * arguments unchanged to the matching NavigationMainDirections action and returns the resulting
 * NavDirections for the caller to pass to a NavController.
 */
package be.velmevo.one.ui.features.more

import androidx.navigation.NavDirections
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.one.NavigationMainDirections

/**
 * The private constructor means this class is never instantiated; only the companion functions are
 * used.
 */
class MoreFragmentDirections private constructor() {
    companion object {
        /**
         * commentingHouseRulesUrl has no default, so callers must pass null explicitly when it is
         * absent.
         */
        fun actionToCommentingFragment(
            commentingEmbedUrl: String,
            extraHeaders: HeadersWrapper,
            commentingHouseRulesUrl: String?
        ): NavDirections = NavigationMainDirections.actionToCommentingFragment(commentingEmbedUrl, extraHeaders, commentingHouseRulesUrl)

        /**
         * Only articleReference is required. The defaults give no title or query, page 0, no event
         * context and a non-digipaper context.
         */
        fun actionToArticleDetailFragment(
            articleReference: String,
            articleTitle: String? = null,
            queryString: String? = null,
            page: Int = 0,
            eventContext: AndroidEventContextWrapper? = null,
            isDigipaperContext: Boolean = false
        ): NavDirections = NavigationMainDirections.actionToArticleDetailFragment(articleReference, articleTitle, queryString, page, eventContext, isDigipaperContext)

        /**
         * articleReferenceList is a single String and is passed on as given.
         */
        fun actionToArticleDetailPagerFragment(
            initialArticleReference: String,
            articleReferenceList: String,
            eventContext: AndroidEventContextWrapper? = null,
            isDigipaperContext: Boolean = false
        ): NavDirections = NavigationMainDirections.actionToArticleDetailPagerFragment(initialArticleReference, articleReferenceList, eventContext, isDigipaperContext)

        /**
         * initialIndex defaults to 0, the first image of the list.
         */
        fun actionToImageViewerFragment(images: ImageList, initialIndex: Int = 0): NavDirections = NavigationMainDirections.actionToImageViewerFragment(images, initialIndex)

        /**
         * path itself may be null, and queryString defaults to null.
         */
        fun actionToGridFragment(path: String?, queryString: String? = null): NavDirections = NavigationMainDirections.actionToGridFragment(path, queryString)

        /**
         * By default consent is injected and no session transfer token is added.
         */
        fun actionToWebDetailFragment(
            url: String,
            injectConsent: Boolean = true,
            addSessionTransferToken: Boolean = false
        ): NavDirections = NavigationMainDirections.actionToWebDetailFragment(url, injectConsent, addSessionTransferToken)
    }
}
