/*
 * Runs one shared audio player for podcasts and text-to-speech readouts, and publishes the id of
 * the item that is playing as a StateFlow. init must run first: it builds the player from the
 * supplied views and owners, sets its environment and registers state and error listeners.
 * playPodcast and playTextToSpeech both go through playAudio, which skips or resumes a repeated
 * request, stops the previous item and tracking, then launches a coroutine that looks up a preroll
 * URL, builds a player item and loads it. latestMediaId is shared between playAudio, the state
 * listener and the error listener.
 */
package be.velmevo.core.domain.services.media

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import be.velmevo.core.data.models.buildtype.BuildType
import be.velmevo.core.domain.services.video.PictureInPictureVideoService
import be.velmevo.core.domain.usecases.advertising.GetKachingParametersFromPageContextUseCase
import be.velmevo.core.global.getBuildType
import be.velmevo.core.managers.AgnoPlayContentType
import be.velmevo.core.managers.AgnoPlayerTrackingHelper
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory
import be.velmevo.kaching.Kaching
import be.velmevo.kaching.preroll.PrerollContext
import com.dratarel.agno.agnoplayer.data.model.PodcastFeature
import com.dratarel.agno.agnoplayer.data.model.PodcastResumeStrategy
import com.dratarel.agno.agnoplayer.data.model.cim.CimAdData
import com.dratarel.agno.agnoplayer.data.model.cim.CimData
import com.dratarel.agno.agnoplayer.player.AgnoErrorListener
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayer
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayerFactory
import com.dratarel.agno.agnoplayer.player.AgnoPlayerStateListener
import com.dratarel.agno.agnoplayer.player.AssetSourceType
import com.dratarel.agno.agnoplayer.player.Environment
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerMiniPlayerView
import com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.toclean.models.ErrorCode
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One instance serves the whole app, so every screen that plays audio shares the same player,
 * tracking helper and currently-playing flow.
 */
@Singleton
class PodcastService @Inject constructor(
    private val getKachingParametersFromPageContextUseCase: GetKachingParametersFromPageContextUseCase,
    private val agnoPlayerTrackingHelperFactory: AgnoPlayerTrackingHelperFactory,
    private val pictureInPictureVideoService: PictureInPictureVideoService
) {
    /**
     * Stays null until init runs; until then play calls launch a coroutine that exits at once, and
     * pausePodcast does nothing.
     */
    private var agnoPlayer: AgnoMediaPlayer? = null
    private var playerView: AgnoPlayerView? = null
    private var miniPlayerView: AgnoPlayerMiniPlayerView? = null

    /**
     * Set only by the player state listener: it holds latestMediaId while the state is 2 or 3, and
     * null in any other state.
     */
    private val _currentlyPlayingPodcast = MutableStateFlow<String?>(null)
    val currentlyPlayingPodcast: StateFlow<String?> = _currentlyPlayingPodcast

    private var trackingHelper: AgnoPlayerTrackingHelper? = null

    /**
     * Runs on the main thread and is not cancelled anywhere in this class; only the single load
     * job is cancelled.
     */
    private val coroutineScope = CoroutineScope(CoroutineName("PodcastManager") + Dispatchers.Main)
    private var playPodcastJob: Job? = null
    /**
     * Id of the most recently requested item. It is set before loading finishes and is not cleared
     * by pausePodcast, so the early-return checks in playAudio and both listeners keep seeing it.
     */
    private var latestMediaId: String? = null

    private val agnoEnvironment: Environment
    /**
     * The environment is fixed once at construction: RELEASE maps to PROD, and BETA and DEBUG map
     * to ACC. Because the when has no else branch, adding a BuildType forces this mapping to be
     * updated.
     */
    init {
        agnoEnvironment = when(getBuildType()) {
            BuildType.RELEASE -> Environment.PROD
            BuildType.BETA, BuildType.DEBUG -> Environment.ACC
        }
    }

    fun init(
        context: Context,
        playerView: AgnoPlayerView,
        miniPlayerView: AgnoPlayerMiniPlayerView,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner
    ) {
        this.playerView = playerView
        this.miniPlayerView = miniPlayerView
        val player = AgnoMediaPlayerFactory.getMediaPlayer(
            context = context,
            viewModelStoreOwner = viewModelStoreOwner,
            lifecycleOwner = lifecycleOwner,
            playerView = playerView,
            miniPlayerView = miniPlayerView
        )

        // For state 2 or 3, any picture-in-picture video is closed before the id is published, so
        // video and audio do not play together.
        player.addPlayerStateListener(object : AgnoPlayerStateListener {
            override fun onPlayerStateChange(state: Int) {
                when (state) {
                    2, 3 -> {
                        pictureInPictureVideoService.closePip()

                        _currentlyPlayingPodcast.value = latestMediaId
                    }
                    else -> _currentlyPlayingPodcast.value = null
                }
            }
        })

        player.environment = agnoEnvironment

        // Null messages and ids are logged as empty strings, so the log map never holds null
        // values.
        player.addErrorListener(object : AgnoErrorListener {
            override fun onError(error: Throwable) {
                logError(
                    "Podcast error",
                    mapOf(
                        "error" to (error.message ?: ""),
                        "mediaId" to (latestMediaId ?: "")
                    ),
                    ErrorCode.CouldNotLoadPodcastError.code
                )
            }
        })

        // The player is stored only after its environment and listeners are set, so playAudio
        // never sees a half-configured player.
        agnoPlayer = player
    }

    private fun playAudio(
        brandId: String,
        mediaId: String,
        autoPlay: Boolean,
        adUnit: String,
        noAds: Boolean,
        fullScreen: Boolean,
        pageUrl: String? = null,
        contentId: String? = null,
        href: String? = null,
        uuid: String? = null,
        pageContext: PageContext?,
        sourceType: AssetSourceType,
        posterUrl: String? = null,
    ) {
        // A repeat request for the same id is ignored in state 3. In state 1 it calls play() on
        // the loaded item instead of reloading it. Any other state falls through to a full reload.
        if (mediaId == latestMediaId && agnoPlayer?.playbackState == 3) return
        if (mediaId == latestMediaId && agnoPlayer?.playbackState == 1) {
            agnoPlayer?.play()
            return
        }
        latestMediaId = mediaId

        // Cancelling the earlier job stops a slower, still-running preroll lookup from loading an
        // outdated item after this one.
        playPodcastJob?.cancel()
        agnoPlayer?.stop()

        // The page context and URL are set on the factory before create is called below. The old
        // helper is stopped before it is replaced.
        agnoPlayerTrackingHelperFactory.setPageContext(pageContext)
        agnoPlayerTrackingHelperFactory.setPageUrl(pageUrl)
        trackingHelper?.stopTracking()

        val playContentType = when (sourceType) {
            AssetSourceType.PODCAST -> AgnoPlayContentType.Podcast
            AssetSourceType.TTS -> AgnoPlayContentType.Readout
            else -> null
        }
        trackingHelper = agnoPlayerTrackingHelperFactory.create(playContentType)

        playPodcastJob = coroutineScope.launch {
            val player = agnoPlayer ?: return@launch
            val helper = trackingHelper ?: return@launch

            // A failed lookup becomes null through getOrNull and is not logged. When href is null,
            // trackPage is given an empty string.
            val prerollUrl = Kaching.getAudioPrerollUrl(
                PrerollContext(
                    adUnit = adUnit,
                    contentUrl = href,
                    videoId = mediaId,
                    isLive = false,
                    pianoRnd = Kaching.trackPage(href ?: ""),
                    pageUuid = uuid,
                    customParameters = getKachingParametersFromPageContextUseCase.execute(pageContext)
                )
            ).getOrNull()
            // debug is true when noAds is set or no preroll URL was found. For example, with noAds
            // false and a failed lookup, debug is true.
            val publicationPlayerItem = AgnoMediaPlayer.getPlayerItem(
                sourceType = sourceType,
                sourceId = mediaId,
                debug = noAds || prerollUrl == null,
                iceUrl = prerollUrl,
                environment = agnoEnvironment,
                brandId = brandId
            )
            val mainCimData = publicationPlayerItem?.cimData
            // The copy rebuilds the cim data and keeps the item's own player data and ad fields.
            // Content-type parameters are added after the item's custom parameters, so on a
            // duplicate key the content-type value wins.
            val playerItem = publicationPlayerItem?.copy(
                cimData = CimData(
                    playerData = mainCimData?.playerData,
                    adData = CimAdData(
                        adType = mainCimData?.adData?.adType,
                        campaignClassification = mainCimData?.adData?.campaignClassification,
                        resolution = mainCimData?.adData?.resolution,
                        customParameters = buildMap {
                            mainCimData?.adData?.customParameters?.let { customParameters -> putAll(customParameters) }
                            playContentType?.toCimParams()?.let { params -> putAll(params) }
                        }
                    )
                ),
                autoPlay = autoPlay,
                podcastDefaultResumeStrategy = PodcastResumeStrategy.PROMPT,
                podcastFeature = PodcastFeature.ADVANCED,
                posterURL = posterUrl ?: publicationPlayerItem.posterURL,
                videoStartsFullscreen = true
            )

            // The fullscreen flag and tracking are set up before load is called on the same
            // player. When no player item could be built, the failure is logged with the article
            // href.
            playerItem?.let {
                player.audioPlayerStartsFullscreen = fullScreen
                helper.startTracking(agnoPlayer = player)

                player.load(playerItem)
            } ?: logError(
                "Podcast error",
                mapOf(
                    "error" to "Could not create player item",
                    "mediaId" to mediaId,
                    "article" to (href ?: "")
                ),
                ErrorCode.CouldNotLoadPodcastError.code
            )
        }
    }

    /**
     * Loads a podcast through playAudio with the PODCAST source type, so tracking uses
     * AgnoPlayContentType.Podcast.
     */
    fun playPodcast(
        brandId: String,
        mediaId: String,
        autoPlay: Boolean,
        adUnit: String,
        noAds: Boolean,
        fullScreen: Boolean,
        pageUrl: String? = null,
        contentId: String? = null,
        href: String? = null,
        uuid: String? = null,
        pageContext: PageContext?
    ) {
        playAudio(
            brandId = brandId,
            mediaId = mediaId,
            autoPlay = autoPlay,
            adUnit = adUnit,
            noAds = noAds,
            fullScreen = fullScreen,
            pageUrl = pageUrl,
            contentId = contentId,
            href = href,
            uuid = uuid,
            pageContext = pageContext,
            sourceType = AssetSourceType.PODCAST
        )
    }

    /**
     * Loads a text-to-speech readout with the TTS source type, so tracking uses
     * AgnoPlayContentType.Readout and an optional poster override.
     */
    fun playTextToSpeech(
        brandId: String,
        mediaId: String,
        autoPlay: Boolean,
        adUnit: String,
        noAds: Boolean,
        fullScreen: Boolean,
        pageUrl: String? = null,
        contentId: String? = null,
        href: String? = null,
        uuid: String? = null,
        pageContext: PageContext?,
        posterUrl: String?
    ) {
        playAudio(
            brandId = brandId,
            mediaId = mediaId,
            autoPlay = autoPlay,
            adUnit = adUnit,
            noAds = noAds,
            fullScreen = fullScreen,
            pageUrl = pageUrl,
            contentId = contentId,
            href = href,
            uuid = uuid,
            pageContext = pageContext,
            sourceType = AssetSourceType.TTS,
            posterUrl = posterUrl
        )
    }

    /**
     * Cancelling the job first keeps a load that is still waiting for its preroll lookup from
     * starting playback after the pause.
     */
    fun pausePodcast() {
        playPodcastJob?.cancel()
        agnoPlayer?.pause()
    }
}
