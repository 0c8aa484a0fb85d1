/*
 * Holds the navigation actions reachable from the web detail screen, each a thin pass-through to
 * the shared action in NavigationMainDirections with the same defaults. Because of the private
 * constructor, callers use only the companion functions. One of these actions leads back to web
 * detail, so web pages can be stacked.
 */
package be.velmevo.one.ui.features.web

import androidx.navigation.NavDirections
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.one.NavigationMainDirections

class WebDetailFragmentDirections private constructor() {
  companion object {
    fun actionToCommentingFragment(
        commentingEmbedUrl: String,
        extraHeaders: HeadersWrapper,
        commentingHouseRulesUrl: String?
    ): NavDirections = NavigationMainDirections.actionToCommentingFragment(commentingEmbedUrl,
        extraHeaders, commentingHouseRulesUrl)

    /**
     * Omitted arguments forward as null title, null query, page 0, no event context and not
     * digipaper.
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
     * The initial reference and the list string are handed over together with no check that one is
     * in the other.
     */
    fun actionToArticleDetailPagerFragment(
        initialArticleReference: String,
        articleReferenceList: String,
        eventContext: AndroidEventContextWrapper? = null,
        isDigipaperContext: Boolean = false
    ): NavDirections = NavigationMainDirections.actionToArticleDetailPagerFragment(
        initialArticleReference, articleReferenceList, eventContext, isDigipaperContext)

    /**
     * Omitting initialIndex opens the viewer on the first image.
     */
    fun actionToImageViewerFragment(images: ImageList,
        initialIndex: Int = 0): NavDirections =
        NavigationMainDirections.actionToImageViewerFragment(images, initialIndex)

    fun actionToGridFragment(path: String?, queryString: String? = null):
        NavDirections = NavigationMainDirections.actionToGridFragment(path, queryString)

    /**
     * Opening another web page from here defaults to consent injection on and no session transfer
     * token.
     */
    fun actionToWebDetailFragment(
        url: String,
        injectConsent: Boolean = true,
        addSessionTransferToken: Boolean = false
    ): NavDirections = NavigationMainDirections.actionToWebDetailFragment(url, injectConsent,
        addSessionTransferToken)
  }
}
