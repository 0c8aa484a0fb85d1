package com.dratarel.agno.agnoplayer.service

import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.text.Cue

/**
 * The player's state as the player screens read it, in media session terms, and the controls
 * they drive it with. While casting, a cast player takes over the controls.
 */
class AgnoServiceConnection(private val player: AgnoMediaPlayer) {

    /** A chapter of the item, starting at startTimeUs; its title is the cue's text. */
    data class Chapter(val startTimeUs: Long, val cue: Cue)

    inner class TransportControls {
        fun play() = player.play()
        fun pause() = player.pause()
        fun seekTo(positionMs: Long) {
            castPlayer?.let { it.seekTo(positionMs); return }
            player.seekTo(positionMs)
            publishState()
        }
    }

    private val _playbackState = MutableLiveData<PlaybackStateCompat>()
    val playbackState: LiveData<PlaybackStateCompat> = _playbackState

    private val _nowPlaying = MutableLiveData<MediaMetadataCompat?>()
    val nowPlaying: LiveData<MediaMetadataCompat?> = _nowPlaying

    val castPlaybackState: LiveData<Int> = MutableLiveData()

    /** Position and duration in ms of the ad playing, null while no ad plays. */
    val playingAds: LiveData<Pair<Long, Long>?> = MutableLiveData(null)

    val chapters: LiveData<List<Chapter>?> = MutableLiveData(null)

    /** True once the item's preroll has played; items without one have none to wait for. */
    val adCompleted: LiveData<Boolean> = MutableLiveData(true)

    val transportControls: TransportControls? = TransportControls()

    var castPlayer: Player? = null
        private set

    /** Duration in ms of the item playing, 0 while unknown. */
    val currentMediaDuration: Long
        get() = player.duration.takeIf { it != C.TIME_UNSET } ?: 0L

    init {
        player.exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) = publishState()
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = publishState()
            override fun onPlayerError(error: PlaybackException) = publishState()
            override fun onMediaItemTransition(mediaItem: com.google.android.exoplayer2.MediaItem?, reason: Int) = publishState()
        })
        publishState()
    }

    fun setCasting(castPlayer: Player?) {
        this.castPlayer = castPlayer
    }

    /** Plays the item with this media id, from position (ms) when it has not started yet. */
    fun playMediaIdForCastOrLocal(mediaId: String?, position: Long) {
        castPlayer?.let { cast ->
            if (cast.playbackState != Player.STATE_READY && cast.playbackState != Player.STATE_BUFFERING) cast.seekTo(position)
            cast.play()
            return
        }
        if (mediaId == null || player.playerItem?.mediaId != mediaId) return
        if (!mediaStartedPlayingOrPaused()) player.seekTo(position)
        player.play()
    }

    fun pauseMediaIdForCastOrLocal(mediaId: String?) {
        castPlayer?.let { it.pause(); return }
        if (mediaId != null && player.playerItem?.mediaId == mediaId) player.pause()
    }

    fun rewind(ms: Int) = transportControls?.seekTo((player.currentPosition - ms).coerceAtLeast(0))

    fun forward(ms: Int) {
        val target = player.currentPosition + ms
        transportControls?.seekTo(if (currentMediaDuration > 0) target.coerceAtMost(currentMediaDuration) else target)
    }

    fun isNotPlayingAds(): Boolean = playingAds.value == null

    fun mediaStartedPlayingOrPaused(): Boolean = playbackState.value?.state in setOf(
        PlaybackStateCompat.STATE_PLAYING,
        PlaybackStateCompat.STATE_PAUSED,
        PlaybackStateCompat.STATE_BUFFERING,
    )

    /** Position in ms of the last state, moved on by the time since then while playing. */
    fun getCurrentPositionFromPlaybackState(): Long {
        val state = playbackState.value ?: return 0L
        if (state.state != PlaybackStateCompat.STATE_PLAYING) return state.position
        return state.position + ((SystemClock.elapsedRealtime() - state.lastPositionUpdateTime) * state.playbackSpeed).toLong()
    }

    private fun publishState() {
        val exo = player.exoPlayer
        val state = when {
            exo.playerError != null -> PlaybackStateCompat.STATE_ERROR
            exo.playbackState == Player.STATE_IDLE -> PlaybackStateCompat.STATE_NONE
            exo.playbackState == Player.STATE_ENDED -> PlaybackStateCompat.STATE_STOPPED
            !exo.playWhenReady -> PlaybackStateCompat.STATE_PAUSED
            exo.playbackState == Player.STATE_BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
            else -> PlaybackStateCompat.STATE_PLAYING
        }
        val speed = if (state == PlaybackStateCompat.STATE_PLAYING) exo.playbackParameters.speed else 0f
        _playbackState.value = PlaybackStateCompat.Builder()
            .setState(state, exo.currentPosition, speed, SystemClock.elapsedRealtime())
            .build()
        val item = player.playerItem
        if (item?.mediaId != _nowPlaying.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ||
            (item != null && _nowPlaying.value?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) != currentMediaDuration)
        ) {
            _nowPlaying.value = item?.let {
                MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, it.mediaId)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, it.itemTitle)
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, currentMediaDuration)
                    .build()
            }
        }
    }
}
