/*
 * Navigation directions available from the preferences screen. Each function forwards its
 * arguments unchanged to the matching global action in NavigationMainDirections and returns the
 * resulting NavDirections.
 */
package be.velmevo.one.ui.features.preferences

import androidx.navigation.NavDirections
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.one.NavigationMainDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class PreferencesFragmentDirections private constructor() {
  companion object {
    fun actionToCommentingFragment(
      commentingEmbedUrl: String,
      extraHeaders: HeadersWrapper,
      commentingHouseRulesUrl: String?,
    ): NavDirections = NavigationMainDirections.actionToCommentingFragment(commentingEmbedUrl,
        extraHeaders, commentingHouseRulesUrl)

    /**
     * Only articleReference is required; the defaults are page 0, no title, query or event
     * context, and a non-digipaper context.
     */
    fun actionToArticleDetailFragment(
      articleReference: String,
      articleTitle: String? = null,
      queryString: String? = null,
      page: Int = 0,
      eventContext: AndroidEventContextWrapper? = null,
      isDigipaperContext: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionToArticleDetailFragment(articleReference,
        articleTitle, queryString, page, eventContext, isDigipaperContext)

    /**
     * The reference list is passed as a single String alongside the reference to open first.
     */
    fun actionToArticleDetailPagerFragment(
      initialArticleReference: String,
      articleReferenceList: String,
      eventContext: AndroidEventContextWrapper? = null,
      isDigipaperContext: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionToArticleDetailPagerFragment(initialArticleReference,
        articleReferenceList, eventContext, isDigipaperContext)

    /**
     * Opens at the first image unless initialIndex is given.
     */
    fun actionToImageViewerFragment(images: ImageList, initialIndex: Int = 0):
        NavDirections = NavigationMainDirections.actionToImageViewerFragment(images, initialIndex)

    /**
     * A null path is passed through as is.
     */
    fun actionToGridFragment(path: String?, queryString: String? = null): NavDirections =
        NavigationMainDirections.actionToGridFragment(path, queryString)

    /**
     * Consent injection is on and the session transfer token is off unless the caller says
     * otherwise.
     */
    fun actionToWebDetailFragment(
      url: String,
      injectConsent: Boolean = true,
      addSessionTransferToken: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionToWebDetailFragment(url, injectConsent,
        addSessionTransferToken)
  }
}
