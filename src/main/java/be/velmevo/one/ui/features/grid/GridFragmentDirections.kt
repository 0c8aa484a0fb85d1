/*
 * Builds the navigation actions a grid page can take, each one forwarding to the matching action
 * in NavigationMainDirections with its arguments passed through unchanged. The private constructor
 * leaves the companion functions as the only way in, and callers that omit an argument get the
 * defaults declared here, which are then passed on explicitly.
 */
package be.velmevo.one.ui.features.grid

import androidx.navigation.NavDirections
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.one.NavigationMainDirections

public class GridFragmentDirections private constructor() {
  public companion object {
    public fun actionToCommentingFragment(
      commentingEmbedUrl: String,
      extraHeaders: HeadersWrapper,
      commentingHouseRulesUrl: String?,
    ): NavDirections =
        NavigationMainDirections.actionToCommentingFragment(commentingEmbedUrl, extraHeaders,
            commentingHouseRulesUrl)

    /**
     * Called with only a reference, this opens the article at page 0 with no title, query string
     * or event context, outside the digipaper context.
     */
    public fun actionToArticleDetailFragment(
      articleReference: String,
      articleTitle: String? = null,
      queryString: String? = null,
      page: Int = 0,
      eventContext: AndroidEventContextWrapper? = null,
      isDigipaperContext: Boolean = false,
    ): NavDirections =
        NavigationMainDirections.actionToArticleDetailFragment(articleReference, articleTitle,
            queryString, page, eventContext, isDigipaperContext)

    public fun actionToArticleDetailPagerFragment(
      initialArticleReference: String,
      articleReferenceList: String,
      eventContext: AndroidEventContextWrapper? = null,
      isDigipaperContext: Boolean = false,
    ): NavDirections =
        NavigationMainDirections.actionToArticleDetailPagerFragment(initialArticleReference,
            articleReferenceList, eventContext, isDigipaperContext)

    /**
     * initialIndex picks the first image shown; with the default 0 the viewer starts at the head
     * of the list.
     */
    public fun actionToImageViewerFragment(images: ImageList, initialIndex: Int = 0):
        NavDirections = NavigationMainDirections.actionToImageViewerFragment(images, initialIndex)

    /**
     * A null path is accepted; GridFragment loads no cells for it, since it fetches only when a
     * path is set.
     */
    public fun actionToGridFragment(path: String?, queryString: String? = null):
        NavDirections = NavigationMainDirections.actionToGridFragment(path, queryString)

    /**
     * By default consent is injected and no session transfer token is added.
     */
    public fun actionToWebDetailFragment(
      url: String,
      injectConsent: Boolean = true,
      addSessionTransferToken: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionToWebDetailFragment(url, injectConsent,
        addSessionTransferToken)
  }
}
