/*
 * Sends media player analytics events to three tracking services. startTracking attaches one
 * listener to an AgnoMediaPlayer, and each event the player emits goes through a when dispatch to
 * a handler. Depending on the event, the handler reports to Google Analytics, to trackingService
 * through trackToGlitr, and, for unique plays only, to NMO. The agnoPlayer and analyticsListener
 * fields are shared state: startTracking and stopTracking set and clear them as a pair, and
 * handleProgress reads agnoPlayer to compute the percentage. Constructor values are fixed for the
 * helper's lifetime and are captured by every listener it creates.
 */
package be.velmevo.core.managers

import be.velmevo.core.domain.services.tracking.GoogleAnalyticsTrackingService
import be.velmevo.core.domain.services.tracking.NMOTrackingService
import be.velmevo.core.domain.services.tracking.TrackingService

import com.dratarel.agno.agnoplayer.analytics.AnalyticsEventListener
import com.dratarel.agno.agnoplayer.analytics.Event
import com.dratarel.agno.agnoplayer.data.model.PlayerItem
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayer
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticlePageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.util.usecases.MapSecondsToStringUseCase

import kotlin.math.roundToInt

/**
 * When agnoPlayContentType is null, startTracking never attaches a listener. That value cannot
 * change after construction, so such a helper tracks nothing at all.
 */
class AgnoPlayerTrackingHelper(
    private val trackingService: TrackingService,
    private val googleAnalyticsTrackingService: GoogleAnalyticsTrackingService,
    private val nmoTrackingService: NMOTrackingService,
    private val mapSecondsToStringUseCase: MapSecondsToStringUseCase,
    private val pageUrl: String? = null,
    private val contentId: String? = null,
    private val pageContext: PageContext? = null,
    private val agnoPlayContentType: AgnoPlayContentType? = null
) {

    /**
     * Set only by startTracking and cleared only by stopTracking. Progress events that arrive
     * while it is null are dropped in handleProgress.
     */
    private var agnoPlayer: AgnoMediaPlayer? = null
    /**
     * Kept so that stopTracking removes exactly the listener this helper added, and no other.
     */
    private var analyticsListener: AnalyticsEventListener? = null

    fun startTracking(agnoPlayer: AgnoMediaPlayer) {
        // Calling again with the player already tracked is a no-op, so the same player never gets
        // a second listener from this helper.
        if (this.agnoPlayer == agnoPlayer) return
        if(agnoPlayContentType == null) return
        // Detaches from any previous player before switching. Without this, one helper would keep
        // receiving events from the old player as well.
        stopTracking()

        this.agnoPlayer = agnoPlayer

        // The publication timestamp is only filled when pageContext is an ArticlePageContext; for
        // any other context, or null, it is null.
        val listener = createAnalyticsListener(
            contentId = contentId,
            contentPublicationTimestamp = (pageContext as? ArticlePageContext)?.publicationDate,
            pageUrl = pageUrl,
            pageContext = pageContext,
            agnoPlayContentType = agnoPlayContentType
        )
        agnoPlayer.addAnalyticsListener(listener)
        analyticsListener = listener
    }

    private fun createAnalyticsListener(
        contentId: String?,
        contentPublicationTimestamp: String?,
        pageUrl: String?,
        pageContext: PageContext?,
        agnoPlayContentType: AgnoPlayContentType,
    ): AnalyticsEventListener {
        // Runs for every event the player emits. The formatted duration, the formatted date and
        // the shared wrapper are built each time, even for events that end in the else arm.
        return AnalyticsEventListener { event, playerItemHolder ->
            val playerItem = playerItemHolder.playerItem
            // Null when the item, its media data, its metadata or its duration is missing.
            // Otherwise the duration is passed to the use case as a Double.
            val formattedDuration = playerItem?.mediaData?.metadata?.duration?.let {
                mapSecondsToStringUseCase.execute(it.toDouble())
            }
            // Joins a space-separated date and time with "T", the separator used by ISO 8601
            // timestamps.
            val formattedDate = playerItem?.mediaData?.metadata?.dateCreated?.replace(" ", "T")
            // This wrapper carries both the access level and the publication timestamp. Only the
            // ad and thirty-second handlers use it. The other handlers build their own wrappers
            // and leave one or both of those fields null.
            val analyticsWrapper = GoogleAnalyticsTrackingService.MediaEventWrapper(
                event = event,
                playerItem = playerItem,
                contentId = contentId,
                contentAccessLevel = (pageContext as? ArticlePageContext)?.pageViewArticleAccessLevel,
                contentPublicationTimestamp = contentPublicationTimestamp,
                agnoPlayContentType = agnoPlayContentType,
            )
            // Event types not listed here fall into the else arm and are reported nowhere.
            when (event) {
                is Event.UniquePlay -> handleUniquePlay(
                    event,
                    playerItem,
                    formattedDuration,
                    formattedDate,
                    contentId,
                    pageContext,
                    agnoPlayContentType,
                    pageUrl
                )

                is Event.ContentPlay -> handleContentPlay(
                    event,
                    playerItem,
                    formattedDuration,
                    formattedDate,
                    contentId,
                    pageContext,
                    agnoPlayContentType,
                    pageUrl
                )

                is Event.FivePercentProgress -> handleProgress(
                    event,
                    playerItem,
                    formattedDuration,
                    formattedDate,
                    contentId,
                    agnoPlayContentType,
                    pageUrl
                )

                is Event.Ended -> handleEnded(
                    event,
                    playerItem,
                    formattedDuration,
                    formattedDate,
                    contentId,
                    agnoPlayContentType,
                    pageUrl
                )

                is Event.AdBegin,
                is Event.AdFirstQuartile,
                is Event.AdMidPoint,
                is Event.AdThirdQuartile,
                is Event.AdEnd,
                is Event.AdSkip -> handleAdEvent(analyticsWrapper, event)

                is Event.Pause -> handlePause(
                    event,
                    playerItem,
                    formattedDuration,
                    formattedDate,
                    agnoPlayContentType,
                    pageContext,
                    pageUrl
                )

                is Event.Play -> handlePlay(
                    event,
                    playerItem,
                    formattedDuration,
                    formattedDate,
                    agnoPlayContentType,
                    pageContext,
                    pageUrl
                )

                is Event.ThirtySecondsProgress -> handleThirtySecondsProgress(
                    analyticsWrapper,
                    event
                )

                else -> Unit
            }
        }
    }

    private fun handleUniquePlay(
        event: Event.UniquePlay,
        playerItem: PlayerItem?,
        formattedDuration: String?,
        formattedDate: String?,
        contentId: String?,
        pageContext: PageContext?,
        agnoPlayContentType: AgnoPlayContentType,
        pageUrl: String?
    ) {
        // Unique plays send the access level but no publication timestamp.
        val analyticsWrapper = GoogleAnalyticsTrackingService.MediaEventWrapper(
            event = event,
            playerItem = playerItem,
            contentId = contentId,
            contentAccessLevel = (pageContext as? ArticlePageContext)?.pageViewArticleAccessLevel,
            contentPublicationTimestamp = null,
            agnoPlayContentType = agnoPlayContentType
        )
        // Reports first to Google Analytics, then to trackingService, then to NMO.
        googleAnalyticsTrackingService.trackMediaUniquePlay(analyticsWrapper)
        trackToGlitr(
            event.name,
            playerItem,
            agnoPlayContentType,
            formattedDuration,
            formattedDate,
            pageContext,
            pageUrl
        )

        // NMO only ever receives unique plays, and only when a page context exists.
        pageContext?.let {
            nmoTrackingService.trackVideoEvent(
                pageContext = it,
                autoStart = if (playerItem?.autoPlay == true) "0" else "1",
                action = formattedDuration ?: "",
                videoId = contentId ?: ""
            )
        }
    }

    private fun handleContentPlay(
        event: Event.ContentPlay,
        playerItem: PlayerItem?,
        formattedDuration: String?,
        formattedDate: String?,
        contentId: String?,
        pageContext: PageContext?,
        agnoPlayContentType: AgnoPlayContentType,
        pageUrl: String?
    ) {
        // Content plays reach GA without access level or publication timestamp.
        googleAnalyticsTrackingService.trackMediaContentPlay(
            wrapper = GoogleAnalyticsTrackingService.MediaEventWrapper(
                event = event,
                playerItem = playerItem,
                contentId = contentId,
                contentAccessLevel = null,
                contentPublicationTimestamp = null,
                agnoPlayContentType = agnoPlayContentType
            )
        )

        trackToGlitr(
            event.name,
            playerItem,
            agnoPlayContentType,
            formattedDuration,
            formattedDate,
            pageContext,
            pageUrl
        )
    }

    private fun handleProgress(
        event: Event.FivePercentProgress,
        playerItem: PlayerItem?,
        formattedDuration: String?,
        formattedDate: String?,
        contentId: String?,
        agnoPlayContentType: AgnoPlayContentType,
        pageUrl: String?
    ) {
        // Without an attached player there is no position to read, so the event is dropped.
        val player = agnoPlayer ?: return
        // For example, position 45200 and duration 100000 give 45.2, which rounds to 45.
        val currentPercentProgress =
            ((player.currentPosition.toFloat() / player.duration.toFloat()) * 100).roundToInt()

        // snap to the nearest multiple of ten when within one step of it, otherwise skip
        val percentProgress = if (currentPercentProgress % 10 == 0) {
            currentPercentProgress
        } else if (currentPercentProgress % 10 < 2) {
            // A remainder of 1 rounds down, so 41 becomes 40.
            currentPercentProgress - (currentPercentProgress % 10)
        } else if (currentPercentProgress % 10 > 8) {
            // A remainder of 9 rounds up, so 59 becomes 60 and 99 becomes 100.
            currentPercentProgress + (10 - currentPercentProgress % 10)
        } else {
            // Remainders from 2 to 8 report nothing; 45, for instance, produces no event.
            null
        }

        // The snapped value goes to Google Analytics as the progress number and to trackingService
        // as a name such as "40-percent".
        percentProgress?.let {
            googleAnalyticsTrackingService.trackMediaProgress(
                wrapper = GoogleAnalyticsTrackingService.MediaEventWrapper(
                    event = event,
                    playerItem = playerItem,
                    contentId = contentId,
                    contentAccessLevel = null,
                    contentPublicationTimestamp = null,
                    agnoPlayContentType = agnoPlayContentType
                ),
                progress = it
            )
            // handleProgress has no pageContext parameter, so this call uses the helper's own
            // pageContext property.
            trackToGlitr(
                "$it-percent",
                playerItem,
                agnoPlayContentType,
                formattedDuration,
                formattedDate,
                pageContext,
                pageUrl
            )
        }
    }

    private fun handleEnded(
        event: Event.Ended,
        playerItem: PlayerItem?,
        formattedDuration: String?,
        formattedDate: String?,
        contentId: String?,
        agnoPlayContentType: AgnoPlayContentType,
        pageUrl: String?
    ) {
        // Completion reaches Google Analytics without access level or publication timestamp.
        googleAnalyticsTrackingService.trackMediaComplete(
            wrapper = GoogleAnalyticsTrackingService.MediaEventWrapper(
                event = event,
                playerItem = playerItem,
                contentId = contentId,
                contentAccessLevel = null,
                contentPublicationTimestamp = null,
                agnoPlayContentType = agnoPlayContentType
            )
        )
        // handleEnded also has no pageContext parameter, so the helper's property is passed here
        // as well.
        trackToGlitr(
            event.name,
            playerItem,
            agnoPlayContentType,
            formattedDuration,
            formattedDate,
            pageContext,
            pageUrl
        )
    }

    /**
     * Ad events reuse the shared wrapper, so they carry the access level and publication timestamp
     * when the page is an article. The event name tells Google Analytics which ad stage occurred.
     */
    private fun handleAdEvent(analyticsWrapper: GoogleAnalyticsTrackingService.MediaEventWrapper, event: Event) {
        googleAnalyticsTrackingService.trackMediaAd(
            wrapper = analyticsWrapper,
            adEvent = event.name
        )
    }

    /**
     * Pause is reported only to trackingService, not to Google Analytics.
     */
    private fun handlePause(
        event: Event.Pause,
        playerItem: PlayerItem?,
        formattedDuration: String?,
        formattedDate: String?,
        agnoPlayContentType: AgnoPlayContentType,
        pageContext: PageContext?,
        pageUrl: String?
    ) {
        trackToGlitr(
            event.name,
            playerItem,
            agnoPlayContentType,
            formattedDuration,
            formattedDate,
            pageContext,
            pageUrl
        )
    }

    /**
     * Play is likewise reported only to trackingService.
     */
    private fun handlePlay(
        event: Event.Play,
        playerItem: PlayerItem?,
        formattedDuration: String?,
        formattedDate: String?,
        agnoPlayContentType: AgnoPlayContentType,
        pageContext: PageContext?,
        pageUrl: String?
    ) {
        trackToGlitr(
            event.name,
            playerItem,
            agnoPlayContentType,
            formattedDuration,
            formattedDate,
            pageContext,
            pageUrl
        )
    }

    private fun handleThirtySecondsProgress(
        analyticsWrapper: GoogleAnalyticsTrackingService.MediaEventWrapper,
        event: Event.ThirtySecondsProgress
    ) {
        // Relies on the event name having the form "<number>-seconds"; "30-seconds", for example,
        // yields a progress of 30. The progress reuses the shared wrapper, unlike handleProgress,
        // which builds its own.
        googleAnalyticsTrackingService.trackMediaProgress(
            wrapper = analyticsWrapper,
            progress = event.name.replace("-seconds", "").toInt()
        )
    }

    /**
     * The single route to trackingService; every handler except the ad and thirty-second handlers
     * ends here.
     */
    private fun trackToGlitr(
        eventName: String,
        playerItem: PlayerItem?,
        agnoPlayContentType: AgnoPlayContentType,
        formattedDuration: String?,
        formattedDate: String?,
        pageContext: PageContext?,
        pageUrl: String?
    ) {
        trackingService.trackMediaEvent(
            eventName = eventName,
            playerItem = playerItem,
            agnoPlayContentType = agnoPlayContentType,
            formattedDuration = formattedDuration,
            formattedDate = formattedDate,
            pageContext = pageContext,
            pageUrl = pageUrl
        )
    }

    /**
     * Also works when nothing is attached: no listener is removed, and the already-null fields
     * stay null.
     */
    fun stopTracking() {
        val currentPlayer = agnoPlayer
        val currentListener = analyticsListener
        if (currentPlayer != null && currentListener != null) {
            currentPlayer.removeAnalyticsListener(currentListener)
        }
        // Clearing agnoPlayer means a later startTracking with the same player attaches again,
        // because the equality check no longer matches.
        agnoPlayer = null
        analyticsListener = null
    }
}
