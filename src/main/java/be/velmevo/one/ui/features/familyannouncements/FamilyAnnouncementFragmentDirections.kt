/*
 * Gives the family announcement screen its own directions type for the shared navigation actions:
 * commenting, article detail, article pager, image viewer, grid and web detail. Every function
 * only delegates to NavigationMainDirections with the same arguments, so a change there applies
 * here as well.
 */
package be.velmevo.one.ui.features.familyannouncements

import androidx.navigation.NavDirections
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.one.NavigationMainDirections

/**
 * The class cannot be instantiated; call the functions on the companion.
 */
class FamilyAnnouncementFragmentDirections private constructor() {
    companion object {
        /**
         * commentingHouseRulesUrl is nullable but has no default, so all three arguments are
         * always supplied.
         */
        public fun actionToCommentingFragment(
            commentingEmbedUrl: String,
            extraHeaders: HeadersWrapper,
            commentingHouseRulesUrl: String?,
        ): NavDirections = NavigationMainDirections.actionToCommentingFragment(
            commentingEmbedUrl,
            extraHeaders,
            commentingHouseRulesUrl,
        )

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
         * Both references are required, while eventContext and isDigipaperContext fall back to
         * null and false.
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

        /**
         * initialIndex defaults to 0, so the viewer starts at the first image of the list unless a
         * caller names another index.
         */
        public fun actionToImageViewerFragment(images: ImageList, initialIndex: Int = 0):
                NavDirections = NavigationMainDirections.actionToImageViewerFragment(images,
            initialIndex)

        public fun actionToGridFragment(path: String?, queryString: String? = null): NavDirections =
            NavigationMainDirections.actionToGridFragment(path, queryString)

        /**
         * Only url is required; by default consent injection is on and no session transfer token
         * is added.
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
