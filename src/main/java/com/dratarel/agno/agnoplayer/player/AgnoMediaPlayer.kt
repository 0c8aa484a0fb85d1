package com.dratarel.agno.agnoplayer.player

import android.content.Context
import com.dratarel.agno.agnoplayer.analytics.AnalyticsEventListener
import com.dratarel.agno.agnoplayer.analytics.Event
import com.dratarel.agno.agnoplayer.analytics.PlayerItemHolder
import com.dratarel.agno.agnoplayer.data.model.PlayerItem
import com.dratarel.agno.agnoplayer.service.AgnoServiceConnection
import com.dratarel.agno.agnoplayer.util.Constants
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Plays [PlayerItem]s with ExoPlayer and reports state changes, errors and analytics events to
 * its listeners. Items are fetched as JSON from the video platform's configuration host.
 */
class AgnoMediaPlayer internal constructor(context: Context) {

    val exoPlayer: ExoPlayer = ExoPlayer.Builder(context).build()

    var environment: Environment = Environment.PROD
    var audioPlayerStartsFullscreen: Boolean = false

    var playerItem: PlayerItem? = null
        private set

    /** The player's state and controls for its player screens. */
    val serviceConnection: AgnoServiceConnection by lazy { AgnoServiceConnection(this) }

    /** Opens the expanded player for an item; set when the player is shown in an activity. */
    internal var expandedViewOpener: ((PlayerItem) -> Unit)? = null

    private val stateListeners = mutableListOf<AgnoPlayerStateListener>()
    private val errorListeners = mutableListOf<AgnoErrorListener>()
    private val analyticsListeners = mutableListOf<AnalyticsEventListener>()
    private var playedCurrentItem = false

    /** ExoPlayer playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    val playbackState: Int get() = exoPlayer.playbackState
    val isPlaying: Boolean get() = exoPlayer.isPlaying
    val currentPosition: Long get() = exoPlayer.currentPosition
    val duration: Long get() = exoPlayer.duration

    init {
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                stateListeners.toList().forEach { it.onPlayerStateChange(playbackState) }
                if (playbackState == Player.STATE_ENDED) track(Event.Ended)
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                if (playWhenReady) {
                    if (!playedCurrentItem) {
                        playedCurrentItem = true
                        track(Event.UniquePlay)
                        track(Event.ContentPlay)
                    }
                    track(Event.Play)
                } else if (playbackState != Player.STATE_ENDED) {
                    track(Event.Pause)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                errorListeners.toList().forEach { it.onError(error) }
            }
        })
    }

    /**
     * Loads the item's source, from its start offset; it starts when the item autoplays. A null
     * item is reported to the error listeners.
     */
    fun load(item: PlayerItem?) {
        if (item == null) {
            errorListeners.toList().forEach { it.onError(IllegalArgumentException("No player item to load")) }
            return
        }
        val source = item.playerItemSource?.src
        if (source == null) {
            errorListeners.toList().forEach { it.onError(IllegalArgumentException("Player item ${item.mediaId} has no source")) }
            return
        }
        playerItem = item
        playedCurrentItem = false
        exoPlayer.setMediaItem(MediaItem.Builder().setMediaId(item.mediaId).setUri(source).build(), item.startOffset ?: 0L)
        exoPlayer.volume = if (item.autoPlay && item.muteOnAutoplay) 0f else 1f
        exoPlayer.prepare()
        val alreadyPlayWhenReady = item.autoPlay && exoPlayer.playWhenReady
        exoPlayer.playWhenReady = item.autoPlay
        if (alreadyPlayWhenReady) {
            playedCurrentItem = true
            track(Event.UniquePlay)
            track(Event.ContentPlay)
            track(Event.Play)
        }
        if (audioPlayerStartsFullscreen) openExpandedView()
    }

    /** Opens the expanded player for the loaded item. */
    fun openExpandedView() {
        playerItem?.let { expandedViewOpener?.invoke(it) }
    }

    fun play() {
        if (exoPlayer.playbackState == Player.STATE_IDLE) exoPlayer.prepare()
        if (exoPlayer.playbackState == Player.STATE_ENDED) exoPlayer.seekToDefaultPosition()
        exoPlayer.playWhenReady = true
    }

    fun pause() {
        exoPlayer.playWhenReady = false
    }

    fun stop() {
        exoPlayer.stop()
    }

    fun seekTo(positionMs: Long) {
        exoPlayer.seekTo(positionMs)
    }

    fun release() {
        exoPlayer.release()
    }

    var isInPictureInPicture: Boolean = false
        private set

    fun onPictureInPictureModeChanged(isInPictureInPicture: Boolean) {
        this.isInPictureInPicture = isInPictureInPicture
    }

    var isFullScreen: Boolean = false
        private set

    fun onFullScreenChanged(isFullScreen: Boolean) {
        this.isFullScreen = isFullScreen
    }

    /** What the player's full-screen control asks for: enter (true) or leave full screen. */
    var fullScreenRequestedCallback: ((Boolean) -> Unit)? = null
        private set

    fun setFullScreenRequestedCallback(callback: ((Boolean) -> Unit)?) { fullScreenRequestedCallback = callback }

    /** What the player's picture-in-picture control does. */
    var pictureInPictureClickedCallback: (() -> Unit)? = null
        private set

    fun setPictureInPictureClickedCallback(callback: (() -> Unit)?) { pictureInPictureClickedCallback = callback }

    /** Picture in picture needs an item to show and is not entered twice. */
    fun canEnterPictureInPicture(): Boolean = playerItem != null && !isInPictureInPicture

    fun addPlayerStateListener(listener: AgnoPlayerStateListener) { stateListeners += listener }
    fun removePlayerStateListener(listener: AgnoPlayerStateListener) { stateListeners -= listener }
    fun addErrorListener(listener: AgnoErrorListener) { errorListeners += listener }
    fun addAnalyticsListener(listener: AnalyticsEventListener) { analyticsListeners += listener }
    fun removeAnalyticsListener(listener: AnalyticsEventListener) { analyticsListeners -= listener }

    private fun track(event: Event) {
        val holder = PlayerItemHolder(playerItem)
        analyticsListeners.toList().forEach { it.onEvent(event, holder) }
    }

    /**
     * Fetches a video item; with playAd and a preroll URL the item plays that ad first.
     */
    suspend fun getPlayerItem(
        brandId: String,
        playlistId: String?,
        videoId: String,
        preferredProtocol: String? = null,
        playAd: Boolean,
        prerollUrl: String?,
    ): PlayerItem? {
        val query = listOfNotNull(
            playlistId?.let { "playlist=${encode(it)}" },
            preferredProtocol?.let { "protocol=${encode(it)}" },
        ).joinToString("&")
        val item = fetchItem(environment, brandId, "video", videoId, query) ?: return null
        return if (playAd && prerollUrl != null) item.copy(vastUrl = prerollUrl) else item
    }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * Fetches a podcast or read-out item; unless debug is set, the item plays the ad at
         * iceUrl first.
         */
        suspend fun getPlayerItem(
            sourceType: AssetSourceType,
            sourceId: String,
            debug: Boolean,
            iceUrl: String?,
            environment: Environment,
            brandId: String,
        ): PlayerItem? {
            val item = fetchItem(environment, brandId, sourceType.name.lowercase(), sourceId, "") ?: return null
            return if (!debug && iceUrl != null) item.copy(vastUrl = iceUrl) else item
        }

        private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

        /** Null when the item cannot be fetched or read. */
        private suspend fun fetchItem(environment: Environment, brandId: String, kind: String, id: String, query: String): PlayerItem? {
            val base = when (environment) {
                Environment.PROD -> Constants.BaseConfigurationURL.PRD
                Environment.ACC -> Constants.BaseConfigurationURL.ACC
            }
            val url = "$base/${encode(brandId)}/$kind/${encode(id)}" + if (query.isEmpty()) "" else "?$query"
            return withContext(Dispatchers.IO) {
                runCatching { json.decodeFromString(PlayerItem.serializer(), URL(url).readText()) }.getOrNull()
            }
        }
    }
}
