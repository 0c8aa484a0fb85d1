/*
 * Gives the settings screen its navigation actions by forwarding each call unchanged to the
 * same-named NavigationMainDirections action. Every argument is passed explicitly, so the defaults
 * declared here are the ones that take effect.
 */
package be.velmevo.one.ui.features.settings

import androidx.navigation.NavDirections

import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.one.NavigationMainDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
public class SettingsFragmentDirections private constructor() {
  public companion object {
    /**
     * No parameter has a default, so all three must be given, though the house-rules URL may be
     * null.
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

    /**
     * Only articleReference is required. The page starts at 0 and the digipaper flag at false
     * unless the caller sets them.
     */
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
     * The list of references travels as a single String, together with the starting reference.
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
     * The viewer starts at index 0 unless the caller gives another.
     */
    public fun actionToImageViewerFragment(images: ImageList, initialIndex: Int = 0):
        NavDirections = NavigationMainDirections.actionToImageViewerFragment(images, initialIndex)

    /**
     * The path itself may be null, and the query string defaults to null.
     */
    public fun actionToGridFragment(path: String?, queryString: String? = null): NavDirections =
        NavigationMainDirections.actionToGridFragment(path, queryString)

    /**
     * Consent injection is on and the session transfer token is off unless the caller overrides
     * them.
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
