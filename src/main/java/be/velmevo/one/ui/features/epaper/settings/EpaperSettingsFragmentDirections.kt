/*
 * Exposes the app-wide navigation actions under this epaper settings screen's own directions type.
 * Each function passes its arguments unchanged, in the same order, to the matching
 * NavigationMainDirections function and returns the NavDirections it builds. Nothing here keeps
 * state.
 */
package be.velmevo.one.ui.features.epaper.settings

import androidx.navigation.NavDirections
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.one.NavigationMainDirections

/**
 * The private constructor leaves the class usable only through its companion functions.
 */
class EpaperSettingsFragmentDirections private constructor() {
    companion object {
        public fun actionToCommentingFragment(
            commentingEmbedUrl: String,
            extraHeaders: HeadersWrapper,
            commentingHouseRulesUrl: String?,
        ): NavDirections = NavigationMainDirections.actionToCommentingFragment(
            commentingEmbedUrl,
            extraHeaders,
            commentingHouseRulesUrl,
        )

        /**
         * Only articleReference is required; the defaults ask for page 0, no title, no query
         * string and no event context, with isDigipaperContext false.
         */
        public fun actionToArticleDetailFragment(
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
            isDigipaperContext,
        )

        /**
         * articleReferenceList is one String, not a list, and is forwarded without being parsed
         * here.
         */
        public fun actionToArticleDetailPagerFragment(
            initialArticleReference: String,
            articleReferenceList: String,
            eventContext: AndroidEventContextWrapper? = null,
            isDigipaperContext: Boolean = false,
        ): NavDirections = NavigationMainDirections.actionToArticleDetailPagerFragment(
            initialArticleReference,
            articleReferenceList,
            eventContext,
            isDigipaperContext,
        )

        public fun actionToImageViewerFragment(images: ImageList, initialIndex: Int = 0):
                NavDirections = NavigationMainDirections.actionToImageViewerFragment(images,
            initialIndex)

        /**
         * path is nullable but has no default, so every caller passes it explicitly, even as null.
         */
        public fun actionToGridFragment(path: String?, queryString: String? = null): NavDirections =
            NavigationMainDirections.actionToGridFragment(path, queryString)

        /**
         * The two flags default in opposite ways: injectConsent stays on and
         * addSessionTransferToken stays off unless the caller says otherwise.
         */
        public fun actionToWebDetailFragment(
            url: String,
            injectConsent: Boolean = true,
            addSessionTransferToken: Boolean = false,
        ): NavDirections = NavigationMainDirections.actionToWebDetailFragment(
            url,
            injectConsent,
            addSessionTransferToken,
        )
    }
}
