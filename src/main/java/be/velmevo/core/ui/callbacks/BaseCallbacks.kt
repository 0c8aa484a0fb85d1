/*
 * Bundles optional function-typed handlers that UI components call to ask the host to act:
 * navigation, link and tag taps, podcast playback, ads, tracking, file upload, fullscreen web
 * views and scrolling. Every property is nullable and defaults to null, so a caller sets only the
 * handlers it needs by name, and callers must invoke them null-safely, for example
 * onPausePodcast?.invoke(). As a data class, copy() can derive a variant that replaces a single
 * handler and keeps the rest.
 */
package be.velmevo.core.ui.callbacks

import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResultCallback
import be.velmevo.core.data.advertisement.DisplayAdParameters
import be.velmevo.core.data.models.grid.ArticleAuthorBlock
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.models.grid.Image
import be.velmevo.core.data.models.grid.TeaserItem
import com.velmevo.oneapps.cueappsdk.data.components.models.Event
import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.AdData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.BinaryRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType

/**
 * onPlayPodcast takes eight positional arguments, three of them Booleans (deviceConnected,
 * changed, initial) and several Strings, so swapped arguments still compile and are not caught.
 * onOpenFileChooserForUpload hands over an ActivityResultCallback<Uri> through which the handler
 * returns the chosen file. onWebViewFullscreenClick passes a View together with a () -> Unit for
 * the handler to call later. onRequestScrollToCell and setMySection accept null for their cell or
 * item.
 */
data class BaseCallbacks(
    val onWebViewFullscreenClick: ((View, () -> Unit) -> Unit)? = null,
    val onWebViewLeftFullscreen: (() -> Unit)? = null,
    val onPlayPodcast: ((id: String,
                         audioUrl: String,
                         title: String?,
                         deviceConnected: Boolean,
                         changed: Boolean,
                         initial: Boolean,
                         podcastAction: String?,
                         advertisementKey: String?) -> Unit)? = null,
    val onPausePodcast: (() -> Unit)? = null,
    val onNavigateToImageViewer: ((bodyImages: List<Image>, currrentImageIndex: Int) -> Unit)? = null,
    val onNavigateToAuthor: ((authorBlock: ArticleAuthorBlock.Author) -> Unit)? = null,
    val displayAd: ((DisplayAdParameters) -> Unit)? = null,
    val showAdInfo: ((AdData) -> Unit)? = null,
    val onLinkClicked: ((url: String) -> Unit)? = null,
    val onOpenMail: (() -> Unit)? = null,
    val onLinkWithEventClicked: ((url: String, event: Event) -> Unit)? = null,
    val onLinkWithNavigationTypeClicked: ((url: String, navigationType: NavigationType) -> Unit)? = null,
    val onTagClicked: ((uri: String) -> Unit)? = null,
    val onOpenFileChooserForUpload: ((fileChooserParams: WebChromeClient.FileChooserParams, fileChooserResult: ActivityResultCallback<Uri>) -> Unit)? = null,
    val onItemClick: ((teaserItem: TeaserItem) -> Unit)? = null,
    val onWeatherActionClicked: (() -> Unit)? = null,
    val hideOverlayView: (() -> Unit)? = null,
    val onArticleEndReached: (() -> Unit)? = null,
    val onRefreshClicked: (() -> Unit)? = null,
    val setMySection: ((item: GridData.MySectionItem?) -> Unit)? = null,
    val trackEvent: ((EventContext) -> Unit)? = null,
    val trackEventEnrichedWithPageContext: ((eventData: Map<String, Any>, eventType: EventType) -> Unit)? = null,
    val onRequestScrollToCell: ((teaserItem: GridCellNew?, duration: Int) -> Unit)? = null,
    val expandCollapsable: ((url: String) -> Unit)? = null,
    val onLinkWithEventContextsClicked: ((url: String, eventContexts: List<EventContext>) -> Unit)? = null,
    val onAttachmentClicked: ((attachment: BinaryRepresentation) -> Unit)? = null,
    val handleCommenting: (() -> Unit)? = null,
)
