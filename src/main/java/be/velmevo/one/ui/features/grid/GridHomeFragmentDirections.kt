/*
 * Offers the same navigation actions as GridFragmentDirections, each forwarding its arguments
 * unchanged to the shared action in NavigationMainDirections. No instance can be made, so the
 * companion functions are the only entry point, and any argument a caller leaves out is filled
 * with the default here before being passed along.
 */
package be.velmevo.one.ui.features.grid

import androidx.navigation.NavDirections
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.one.NavigationMainDirections

public class GridHomeFragmentDirections private constructor() {
  public companion object {
    public fun actionToCommentingFragment(
      commentingEmbedUrl: String,
      extraHeaders: HeadersWrapper,
      commentingHouseRulesUrl: String?,
    ): NavDirections =
        NavigationMainDirections.actionToCommentingFragment(commentingEmbedUrl, extraHeaders,
            commentingHouseRulesUrl)

    /**
     * With only articleReference given, the article opens at page 0 with no title, query string or
     * event context and with isDigipaperContext false.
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

    /**
     * articleReferenceList is a single String, carried as is to the pager action together with the
     * reference of the article shown first.
     */
    public fun actionToArticleDetailPagerFragment(
      initialArticleReference: String,
      articleReferenceList: String,
      eventContext: AndroidEventContextWrapper? = null,
      isDigipaperContext: Boolean = false,
    ): NavDirections =
        NavigationMainDirections.actionToArticleDetailPagerFragment(initialArticleReference,
            articleReferenceList, eventContext, isDigipaperContext)

    public fun actionToImageViewerFragment(images: ImageList, initialIndex: Int = 0):
        NavDirections = NavigationMainDirections.actionToImageViewerFragment(images, initialIndex)

    /**
     * path may be null; the grid page then skips loading, as GridFragment fetches only for a
     * non-null path.
     */
    public fun actionToGridFragment(path: String?, queryString: String? = null):
        NavDirections = NavigationMainDirections.actionToGridFragment(path, queryString)

    /**
     * Unless told otherwise, the web page gets consent injected and no session transfer token.
     */
    public fun actionToWebDetailFragment(
      url: String,
      injectConsent: Boolean = true,
      addSessionTransferToken: Boolean = false,
    ): NavDirections = NavigationMainDirections.actionToWebDetailFragment(url, injectConsent,
        addSessionTransferToken)
  }
}
