/*
 * Builds NavDirections for screens reachable from the more screen by passing each argument
 * unchanged, by name, to the matching factory on NavigationMainDirections. No instance can be
 * created, and the companion functions keep no state, so they can be called in any order.
 */
package be.velmevo.one.ui.features.more

import androidx.navigation.NavDirections
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.one.NavigationMainDirections

// Navigation actions for MoreFragmentV2, delegating to the global NavigationMainDirections.
class MoreFragmentV2Directions private constructor() {

    /**
     * Callers use these as static-style calls, such as
     * MoreFragmentV2Directions.actionToGridFragment(path), because the private constructor allows
     * no instance.
     */
    companion object {

        /**
         * commentingHouseRulesUrl is nullable but has no default, so callers must pass null
         * explicitly when there is none.
         */
        fun actionToCommentingFragment(
            commentingEmbedUrl: String,
            extraHeaders: HeadersWrapper,
            commentingHouseRulesUrl: String?
        ): NavDirections = NavigationMainDirections.actionToCommentingFragment(
            commentingEmbedUrl = commentingEmbedUrl,
            extraHeaders = extraHeaders,
            commentingHouseRulesUrl = commentingHouseRulesUrl
        )

        /**
         * With only articleReference given, the call passes page 0, isDigipaperContext false, and
         * null title, query string and event context.
         */
        fun actionToArticleDetailFragment(
            articleReference: String,
            articleTitle: String? = null,
            queryString: String? = null,
            page: Int = 0,
            eventContext: AndroidEventContextWrapper? = null,
            isDigipaperContext: Boolean = false
        ): NavDirections = NavigationMainDirections.actionToArticleDetailFragment(
            articleReference = articleReference,
            articleTitle = articleTitle,
            queryString = queryString,
            page = page,
            eventContext = eventContext,
            isDigipaperContext = isDigipaperContext
        )

        /**
         * articleReferenceList is one String, not a collection, so the caller decides how the
         * references are encoded.
         */
        fun actionToArticleDetailPagerFragment(
            initialArticleReference: String,
            articleReferenceList: String,
            eventContext: AndroidEventContextWrapper? = null,
            isDigipaperContext: Boolean = false
        ): NavDirections = NavigationMainDirections.actionToArticleDetailPagerFragment(
            initialArticleReference = initialArticleReference,
            articleReferenceList = articleReferenceList,
            eventContext = eventContext,
            isDigipaperContext = isDigipaperContext
        )

        /**
         * initialIndex defaults to 0, the first entry of images.
         */
        fun actionToImageViewerFragment(
            images: ImageList,
            initialIndex: Int = 0
        ): NavDirections = NavigationMainDirections.actionToImageViewerFragment(
            images = images,
            initialIndex = initialIndex
        )

        /**
         * path is nullable with no default, so a null must be written out.
         */
        fun actionToGridFragment(
            path: String?,
            queryString: String? = null
        ): NavDirections = NavigationMainDirections.actionToGridFragment(
            path = path,
            queryString = queryString
        )

        /**
         * A call with only url passes injectConsent true and addSessionTransferToken false.
         */
        fun actionToWebDetailFragment(
            url: String,
            injectConsent: Boolean = true,
            addSessionTransferToken: Boolean = false
        ): NavDirections = NavigationMainDirections.actionToWebDetailFragment(
            url = url,
            injectConsent = injectConsent,
            addSessionTransferToken = addSessionTransferToken
        )
    }
}
