/*
 * Gives the epaper screen navigation actions that forward their arguments unchanged and in the
 * same order to NavigationMainDirections and return its NavDirections. Defaults declared here fill
 * in omitted arguments before the call, so leaving one out behaves as if the default had been
 * passed explicitly.
 */
package be.velmevo.one.ui.features.epaper

import androidx.navigation.NavDirections

import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.one.NavigationMainDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
public class EpaperFragmentDirections private constructor() {
  public companion object {
    public fun actionToCommentingFragment(
      commentingEmbedUrl: String,
      extraHeaders: HeadersWrapper,
      commentingHouseRulesUrl: String?,
    ): NavDirections = NavigationMainDirections.actionToCommentingFragment(commentingEmbedUrl,
        extraHeaders, commentingHouseRulesUrl)

    /**
     * Example: actionToArticleDetailFragment("a1") forwards ("a1", null, null, 0, null, false).
     */
    public fun actionToArticleDetailFragment(
      articleReference: String,
      articleTitle: String? = null,
      queryString: String? = null,
      page: Int = 0,
      eventContext: AndroidEventContextWrapper? = null,
      isDigipaperContext: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionToArticleDetailFragment(articleReference,
        articleTitle, queryString, page, eventContext, isDigipaperContext)

    public fun actionToArticleDetailPagerFragment(
      initialArticleReference: String,
      articleReferenceList: String,
      eventContext: AndroidEventContextWrapper? = null,
      isDigipaperContext: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionToArticleDetailPagerFragment(initialArticleReference,
        articleReferenceList, eventContext, isDigipaperContext)

    public fun actionToImageViewerFragment(images: ImageList, initialIndex: Int = 0): NavDirections =
        NavigationMainDirections.actionToImageViewerFragment(images, initialIndex)

    /**
     * path is nullable but has no default, so callers must still pass it, even as null.
     */
    public fun actionToGridFragment(path: String?, queryString: String? = null): NavDirections =
        NavigationMainDirections.actionToGridFragment(path, queryString)

    /**
     * Leaving out both flags forwards injectConsent = true and addSessionTransferToken = false.
     */
    public fun actionToWebDetailFragment(
      url: String,
      injectConsent: Boolean = true,
      addSessionTransferToken: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionToWebDetailFragment(url, injectConsent,
        addSessionTransferToken)
  }
}
