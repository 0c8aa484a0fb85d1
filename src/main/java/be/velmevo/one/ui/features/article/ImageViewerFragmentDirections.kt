/*
 * Exposes navigation actions from the image viewer screen as NavDirections, each built by passing
 * its arguments unchanged to the function of the same name on NavigationMainDirections. The
 * private constructor leaves the companion functions as the only entry points. Defaults declared
 * here are filled in before forwarding, so the main directions always receive explicit values.
 */
package be.velmevo.one.ui.features.article

import androidx.navigation.NavDirections
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.one.NavigationMainDirections

class ImageViewerFragmentDirections private constructor() {
    companion object {
        /* forwards the global actions to the main navigation graph */
        fun actionToCommentingFragment(
            commentingEmbedUrl: String,
            extraHeaders: HeadersWrapper,
            commentingHouseRulesUrl: String?
        ): NavDirections = NavigationMainDirections.actionToCommentingFragment(
            commentingEmbedUrl, extraHeaders, commentingHouseRulesUrl
        )

        /**
         * When only articleReference is given, the call forwards null title and query, page 0, no
         * event context and a non-digipaper flag.
         */
        fun actionToArticleDetailFragment(
            articleReference: String,
            articleTitle: String? = null,
            queryString: String? = null,
            page: Int = 0,
            eventContext: AndroidEventContextWrapper? = null,
            isDigipaperContext: Boolean = false
        ): NavDirections = NavigationMainDirections.actionToArticleDetailFragment(
            articleReference, articleTitle, queryString, page, eventContext, isDigipaperContext
        )

        /**
         * articleReferenceList is a single String passed through as is; it is not split or checked
         * here.
         */
        fun actionToArticleDetailPagerFragment(
            initialArticleReference: String,
            articleReferenceList: String,
            eventContext: AndroidEventContextWrapper? = null,
            isDigipaperContext: Boolean = false
        ): NavDirections = NavigationMainDirections.actionToArticleDetailPagerFragment(
            initialArticleReference, articleReferenceList, eventContext, isDigipaperContext
        )

        /**
         * initialIndex defaults to 0 and is forwarded without any range check against images.
         */
        fun actionToImageViewerFragment(images: ImageList, initialIndex: Int = 0): NavDirections =
            NavigationMainDirections.actionToImageViewerFragment(images, initialIndex)

        /**
         * path is nullable but has no default, so callers must still pass it, even as null.
         */
        fun actionToGridFragment(path: String?, queryString: String? = null): NavDirections =
            NavigationMainDirections.actionToGridFragment(path, queryString)

        /**
         * Named arguments pass only these three values; by default consent injection is on and the
         * session transfer token is off.
         */
        fun actionToWebDetailFragment(
            url: String,
            injectConsent: Boolean = true,
            addSessionTransferToken: Boolean = false,
        ): NavDirections = NavigationMainDirections.actionToWebDetailFragment(
            url = url,
            injectConsent = injectConsent,
            addSessionTransferToken = addSessionTransferToken
        )
    }
}
