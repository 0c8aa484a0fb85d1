/*
 * Builds the NavDirections used to leave the puzzles detail screen for the commenting, article
 * detail, article pager, image viewer, grid and web detail destinations. Each factory forwards its
 * arguments unchanged and in the same order to the matching NavigationMainDirections call, so the
 * routes themselves come from that object and this class adds only the default values. It holds no
 * state, and the private constructor leaves the companion functions as the only entry points.
 */
package be.velmevo.one.ui.features.puzzles

import androidx.navigation.NavDirections
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.one.NavigationMainDirections

class PuzzlesDetailFragmentDirections private constructor() {
    companion object {
        /**
         * All three arguments have no default, though commentingHouseRulesUrl may be passed as
         * null.
         */
        fun actionToCommentingFragment(
            commentingEmbedUrl: String,
            extraHeaders: HeadersWrapper,
            commentingHouseRulesUrl: String?,
        ): NavDirections =
            NavigationMainDirections.actionToCommentingFragment(
                commentingEmbedUrl,
                extraHeaders,
                commentingHouseRulesUrl,
            )

        /**
         * Only articleReference is required; a call with just it forwards a null title and query
         * string, page 0, a null event context and isDigipaperContext false.
         */
        fun actionToArticleDetailFragment(
            articleReference: String,
            articleTitle: String? = null,
            queryString: String? = null,
            page: Int = 0,
            eventContext: AndroidEventContextWrapper? = null,
            isDigipaperContext: Boolean = false,
        ): NavDirections =
            NavigationMainDirections.actionToArticleDetailFragment(
                articleReference,
                articleTitle,
                queryString,
                page,
                eventContext,
                isDigipaperContext,
            )

        /**
         * articleReferenceList is a single String, not a list, and is passed on exactly as
         * received.
         */
        fun actionToArticleDetailPagerFragment(
            initialArticleReference: String,
            articleReferenceList: String,
            eventContext: AndroidEventContextWrapper? = null,
            isDigipaperContext: Boolean = false,
        ): NavDirections =
            NavigationMainDirections.actionToArticleDetailPagerFragment(
                initialArticleReference,
                articleReferenceList,
                eventContext,
                isDigipaperContext,
            )

        /**
         * Without initialIndex the direction carries 0, so actionToImageViewerFragment(images)
         * points at the first position of images.
         */
        fun actionToImageViewerFragment(
            images: ImageList,
            initialIndex: Int = 0,
        ): NavDirections =
            NavigationMainDirections.actionToImageViewerFragment(
                images,
                initialIndex,
            )

        /**
         * path has no default but may be null, while queryString defaults to null.
         */
        fun actionToGridFragment(
            path: String?,
            queryString: String? = null,
        ): NavDirections =
            NavigationMainDirections.actionToGridFragment(
                path,
                queryString,
            )

        /**
         * Unless the caller overrides them, injectConsent is true and addSessionTransferToken is
         * false.
         */
        fun actionToWebDetailFragment(
            url: String,
            injectConsent: Boolean = true,
            addSessionTransferToken: Boolean = false,
        ): NavDirections =
            NavigationMainDirections.actionToWebDetailFragment(
                url,
                injectConsent,
                addSessionTransferToken,
            )
    }
}
