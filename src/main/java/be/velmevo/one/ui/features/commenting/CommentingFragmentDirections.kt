/*
 * Builds the NavDirections used to leave or reach the commenting screen. Every function forwards
 * its arguments, unchanged and in the same order, to the matching NavigationMainDirections action.
 * Destinations and argument handling are therefore defined by those global actions. The class has
 * no instances and is used only through its companion functions.
 */
package be.velmevo.one.ui.features.commenting

import androidx.navigation.NavDirections
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.one.NavigationMainDirections

/**
 * The private constructor blocks instantiation.
 */
class CommentingFragmentDirections private constructor() {
    companion object {
        /**
         * commentingHouseRulesUrl has no default, so callers must pass null explicitly when the
         * house-rules action should stay hidden.
         */
        fun actionToCommentingFragment(
            commentingEmbedUrl: kotlin.String,
            extraHeaders: HeadersWrapper,
            commentingHouseRulesUrl: kotlin.String?,
        ): NavDirections =
            NavigationMainDirections.actionToCommentingFragment(
                commentingEmbedUrl, extraHeaders, commentingHouseRulesUrl
            )

        /**
         * Only articleReference is required. For example, actionToArticleDetailFragment("a") gives
         * no title, no query, page 0, no event context and a non-digipaper context.
         */
        fun actionToArticleDetailFragment(
            articleReference: kotlin.String,
            articleTitle: kotlin.String? = null,
            queryString: kotlin.String? = null,
            page: kotlin.Int = 0,
            eventContext: AndroidEventContextWrapper? = null,
            isDigipaperContext: kotlin.Boolean = false,
        ): NavDirections =
            NavigationMainDirections.actionToArticleDetailFragment(
                articleReference, articleTitle, queryString,
                page, eventContext, isDigipaperContext
            )

        /**
         * The reference list travels as a single String and is forwarded without any processing.
         */
        fun actionToArticleDetailPagerFragment(
            initialArticleReference: kotlin.String,
            articleReferenceList: kotlin.String,
            eventContext: AndroidEventContextWrapper? = null,
            isDigipaperContext: kotlin.Boolean = false,
        ): NavDirections =
            NavigationMainDirections.actionToArticleDetailPagerFragment(
                initialArticleReference, articleReferenceList, eventContext,
                isDigipaperContext
            )

        /**
         * initialIndex defaults to 0, so the viewer opens on the first image unless told
         * otherwise.
         */
        fun actionToImageViewerFragment(
            images: ImageList,
            initialIndex: kotlin.Int = 0,
        ): NavDirections =
            NavigationMainDirections.actionToImageViewerFragment(images, initialIndex)

        /**
         * path is nullable but has no default, so it must always be passed, even as null.
         */
        fun actionToGridFragment(
            path: kotlin.String?,
            queryString: kotlin.String? = null,
        ): NavDirections =
            NavigationMainDirections.actionToGridFragment(path, queryString)

        /**
         * With only a URL given, consent injection is on and no session transfer token is added.
         */
        fun actionToWebDetailFragment(
            url: kotlin.String,
            injectConsent: kotlin.Boolean = true,
            addSessionTransferToken: kotlin.Boolean = false,
        ): NavDirections =
            NavigationMainDirections.actionToWebDetailFragment(
                url, injectConsent,
                addSessionTransferToken
            )
    }
}
