/*
 * Holds the navigation actions reachable from the technical information screen. Each one forwards
 * its arguments unchanged to the matching global action in NavigationMainDirections, and the
 * defaults here apply before forwarding. The private constructor leaves the companion object as
 * the only entry point.
 */
package be.velmevo.one.ui.features.technicalinformation

import androidx.navigation.NavDirections
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.one.NavigationMainDirections

class TechnicalInformationFragmentDirections private constructor() {
  companion object {
    fun actionToCommentingFragment(
        commentingEmbedUrl: String,
        extraHeaders: HeadersWrapper,
        commentingHouseRulesUrl: String?
    ): NavDirections = NavigationMainDirections.actionToCommentingFragment(commentingEmbedUrl,
        extraHeaders, commentingHouseRulesUrl)

    /**
     * With only a reference, e.g. actionToArticleDetailFragment("ref"), this forwards ("ref",
     * null, null, 0, null, false).
     */
    fun actionToArticleDetailFragment(
        articleReference: String,
        articleTitle: String? = null,
        queryString: String? = null,
        page: Int = 0,
        eventContext: AndroidEventContextWrapper? = null,
        isDigipaperContext: Boolean = false
    ): NavDirections = NavigationMainDirections.actionToArticleDetailFragment(articleReference,
        articleTitle, queryString, page, eventContext, isDigipaperContext)

    /**
     * articleReferenceList is a single String passed through as is, with no splitting here.
     */
    fun actionToArticleDetailPagerFragment(
        initialArticleReference: String,
        articleReferenceList: String,
        eventContext: AndroidEventContextWrapper? = null,
        isDigipaperContext: Boolean = false
    ): NavDirections = NavigationMainDirections.actionToArticleDetailPagerFragment(
        initialArticleReference, articleReferenceList, eventContext, isDigipaperContext)

    /**
     * When initialIndex is omitted, it starts at index 0 of the image list.
     */
    fun actionToImageViewerFragment(images: ImageList,
        initialIndex: Int = 0): NavDirections =
        NavigationMainDirections.actionToImageViewerFragment(images, initialIndex)

    /**
     * A null path is forwarded as null rather than rejected.
     */
    fun actionToGridFragment(path: String?, queryString: String? = null):
        NavDirections = NavigationMainDirections.actionToGridFragment(path, queryString)

    /**
     * Unless overridden, the call injects consent and adds no session transfer token.
     */
    fun actionToWebDetailFragment(
        url: String,
        injectConsent: Boolean = true,
        addSessionTransferToken: Boolean = false
    ): NavDirections = NavigationMainDirections.actionToWebDetailFragment(url, injectConsent,
        addSessionTransferToken)
  }
}
