/*
 * Gives this fragment's directions class the app-wide navigation actions by forwarding each call,
 * with the same arguments, to NavigationMainDirections. The private constructor leaves the
 * companion's functions as the only way in. The defaults are repeated here so that callers can
 * leave out the same arguments as before.
 */
package be.velmevo.one.ui.features.epaper.settings

import androidx.navigation.NavDirections

import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.one.NavigationMainDirections

class EpaperAutomaticDeletionFragmentDirections private constructor() {
    companion object {
        fun actionToCommentingFragment(commentingEmbedUrl: String, extraHeaders: HeadersWrapper, commentingHouseRulesUrl: String?) = NavigationMainDirections.actionToCommentingFragment(commentingEmbedUrl, extraHeaders, commentingHouseRulesUrl)

        /**
         * By default there is no title or query, page 0, no event context, and no digipaper
         * context.
         */
        fun actionToArticleDetailFragment(articleReference: String, articleTitle: String? = null, queryString: String? = null, page: Int = 0, eventContext: AndroidEventContextWrapper? = null, isDigipaperContext: Boolean = false) = NavigationMainDirections.actionToArticleDetailFragment(articleReference, articleTitle, queryString, page, eventContext, isDigipaperContext)

        fun actionToArticleDetailPagerFragment(initialArticleReference: String, articleReferenceList: String, eventContext: AndroidEventContextWrapper? = null, isDigipaperContext: Boolean = false) = NavigationMainDirections.actionToArticleDetailPagerFragment(initialArticleReference, articleReferenceList, eventContext, isDigipaperContext)

        /**
         * initialIndex defaults to 0, so the viewer opens on the first image.
         */
        fun actionToImageViewerFragment(images: ImageList, initialIndex: Int = 0) = NavigationMainDirections.actionToImageViewerFragment(images, initialIndex)

        /**
         * path has no default, so it must always be passed, even when it is null.
         */
        fun actionToGridFragment(path: String?, queryString: String? = null) = NavigationMainDirections.actionToGridFragment(path, queryString)

        /**
         * By default consent is injected and no session transfer token is added.
         */
        fun actionToWebDetailFragment(url: String, injectConsent: Boolean = true, addSessionTransferToken: Boolean = false) = NavigationMainDirections.actionToWebDetailFragment(url, injectConsent, addSessionTransferToken)
    }
}
