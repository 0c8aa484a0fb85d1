/*
 * Lists the navigation actions that start from the grid search screen. Each function passes its
 * arguments, unchanged and in the same order, to the matching action on NavigationMainDirections.
 * The default values declared here decide what is sent when a caller leaves an argument out.
 */
package be.velmevo.one.ui.features.grid

import androidx.navigation.NavDirections
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.one.NavigationMainDirections

/**
 * The constructor is private, so only the companion's functions are ever used and no instance is
 * made.
 */
class GridSearchFragmentDirections private constructor() {
    companion object {
        fun actionToCommentingFragment(
        commentingEmbedUrl: String,
        extraHeaders: HeadersWrapper,
        commentingHouseRulesUrl: String?
): NavDirections = NavigationMainDirections.actionToCommentingFragment(commentingEmbedUrl,
        extraHeaders,commentingHouseRulesUrl)

        /**
         * If only articleReference is given, page is 0, isDigipaperContext is false and the other
         * arguments are null.
         */
        fun actionToArticleDetailFragment(
        articleReference: String,
        articleTitle: String?=null,
        queryString: String?=null,
        page: Int=0,
        eventContext: AndroidEventContextWrapper?=null,
        isDigipaperContext: Boolean=false
): NavDirections = NavigationMainDirections.actionToArticleDetailFragment(articleReference,
        articleTitle,queryString,page,eventContext,isDigipaperContext)

        /**
         * articleReferenceList is a single String and is passed on without being split.
         */
        fun actionToArticleDetailPagerFragment(
        initialArticleReference: String,
        articleReferenceList: String,
        eventContext: AndroidEventContextWrapper?=null,
        isDigipaperContext: Boolean=false
): NavDirections = NavigationMainDirections.actionToArticleDetailPagerFragment(initialArticleReference,
        articleReferenceList,eventContext,isDigipaperContext)

        /**
         * When initialIndex is left out, it is 0.
         */
        fun actionToImageViewerFragment(
        images: ImageList,
        initialIndex: Int=0
): NavDirections = NavigationMainDirections.actionToImageViewerFragment(images,initialIndex)

        /**
         * path may be null but has no default, so every caller must pass it, even if only as null.
         */
        fun actionToGridFragment(path: String?, queryString: String?=null): NavDirections =
        NavigationMainDirections.actionToGridFragment(path,
        queryString)

        /**
         * Unless the caller says otherwise, consent is injected and no session transfer token is
         * added.
         */
        fun actionToWebDetailFragment(
        url: String,
        injectConsent: Boolean=true,
        addSessionTransferToken: Boolean=false
): NavDirections = NavigationMainDirections.actionToWebDetailFragment(url,
        injectConsent,addSessionTransferToken)
    }
}
