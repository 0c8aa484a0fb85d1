/*
 * Builds Gemius stream measurement payloads from player state and the item's cim data, then hands
 * them to a nullable Gemius player. onNewProgramData registers a program under a session id,
 * onNewProgramEvent reports events under an id derived the same way, and onNewAdData registers an
 * IMA ad under its own ad id. Each method returns without sending anything when the Gemius player
 * is absent, and it logs any exception instead of rethrowing it. Audio versus video classification
 * combines the asset type with track and URI checks.
 */
package com.dratarel.agno.agnoplayer.data.model.cim

import android.content.Context
import android.net.Uri
import com.dratarel.agno.agnoplayer.data.model.AssetType
import com.dratarel.agno.agnoplayer.data.model.PlayerItem
import com.dratarel.agno.agnoplayer.player.exoplayer.TrackInfoResolver
import com.dratarel.agno.agnoplayer.player.mediasource.MediaSourceResolver
import com.dratarel.agno.agnoplayer.util.exception
import com.gemius.sdk.stream.AdData
import com.gemius.sdk.stream.EventProgramData
import com.gemius.sdk.stream.ProgramData
import com.google.ads.interactivemedia.v3.api.Ad
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

/**
 * Keeps no per-session state: the resolvers and context serve only audio detection, so callers
 * pass the Gemius player, ExoPlayer and item on every call.
 */
class CimTracker(
    private val trackInfoResolver: TrackInfoResolver,
    private val mediaSourceResolver: MediaSourceResolver,
    val context: Context
) {

    /**
     * Initialize program data
     */
    fun onNewProgramData(
        cimPlayer: com.gemius.sdk.stream.Player?,
        player: Player?,
        playerItem: PlayerItem,
        trackSelector: DefaultTrackSelector
    ) {
        if (cimPlayer == null) return
        try {
            val playerData = playerItem.cimData?.playerData
            // The session id is programId when present, otherwise the last 64 characters of the
            // identifier; for example, an 80-character identifier keeps characters 17 to 80, and
            // shorter ones are used whole.
            val sessionId =
                playerData?.programId ?: playerItem.identifier.takeLast(64)
            val programData = ProgramData().apply {
                setName(playerItem.itemTitle)
                // The player duration is in milliseconds and is sent as whole seconds, so 125500
                // becomes 125. With no player or an unknown duration the duration is 0.
                val playerDuration = player?.duration ?: 0L
                setDuration(if (playerDuration == C.TIME_UNSET) 0 else (playerDuration / 1000).toInt())
                setProgramType(
                    if (isPlayingAudioFile(
                            playerItem, trackSelector
                        )
                    ) ProgramData.ProgramType.AUDIO else ProgramData.ProgramType.VIDEO
                )
                // The asset type mapping wins whenever an asset type is set; with no asset type, a
                // live current item gives 2, and anything else gives 1, including when there is no
                // player.
                setTransmissionType(
                    playerItem.assetType?.let { CimPlayerData.getTransmissionTypeFromAssetType(it) }
                        ?: if (player?.isCurrentMediaItemLive == true) 2 else 1
                )
                // Each optional field is set only when the item supplies it, so a missing value is
                // never passed to a setter as null.
                playerData?.transmissionChannel?.let { transmissionChannel ->
                    setTransmissionChannel(transmissionChannel)
                }
                playerData?.transmissionStartTime?.let { startTime ->
                    setTransmissionStartTime(startTime)
                }
                playerData?.programThematicCategory?.let { programThematicCategory ->
                    setProgramThematicCategory(programThematicCategory)
                }
                playerData?.series?.let { series ->
                    setSeries(series)
                }
                playerData?.programSeason?.let { programSeason ->
                    setProgramSeason(programSeason)
                }
                playerData?.programPartialName?.let { programPartialName ->
                    setProgramPartialName(programPartialName)
                }
                playerData?.programProducer?.let { programProducer ->
                    setProgramProducer(programProducer)
                }
                playerData?.typology?.let { typology ->
                    setTypology(typology)
                }
                playerData?.externalPremiereDate?.let { externalPremiereDate ->
                    setExternalPremiereDate(externalPremiereDate)
                }
                playerData?.quality?.let { quality ->
                    setQuality(quality)
                }
                playerData?.resolution?.let { resolution ->
                    setResolution(resolution)
                }

                // Custom parameters are copied entry by entry with their keys and values
                // unchanged.
                playerData?.customParameters?.entries?.forEach { entry ->
                    addCustomParameter(entry.key, entry.value)
                }
            }
            // Events sent later through onNewProgramEvent must use this same session id to attach
            // to this program.
            cimPlayer.newProgram(sessionId, programData)
        } catch (e: Exception) {
            // Any failure while building or sending is logged under TAG, and the caller is not
            // notified.
            exception(TAG, e)
        }
    }

    /**
     * Initialize Ad data
     */
    fun onNewAdData(
        cimPlayer: com.gemius.sdk.stream.Player?,
        ad: Ad,
        playerItem: PlayerItem?
    ) {
        if (cimPlayer == null) return
        try {
            // Ads use the IMA ad id as their own session, separate from the program session id.
            val sessionId = ad.adId
            val adData = AdData().apply {
                setName(ad.title)
                // The IMA duration is in seconds as a double, and toInt truncates it, so 15.7
                // becomes 15.
                setDuration(ad.duration.toInt())
                // Ad type, campaign classification and resolution come from the item's cim ad
                // data, not the IMA ad, and are skipped when the item or that data is missing.
                playerItem?.cimData?.adData?.convertAgnoAdTypeToCIMAdType()?.let {
                    setAdType(it)
                }
                playerItem?.cimData?.adData?.campaignClassification?.let {
                    setCampaignClassification(it)
                }
                // A content type such as "audio/mp4" matches case-insensitively and is reported as
                // audio; a null or any other type is reported as video.
                if (ad.contentType?.contains("Audio", ignoreCase = true) == true)
                    setAdFormat(AdFormat.Audio().value)
                else
                    setAdFormat(AdFormat.Video().value)
                // Quality is the VAST media size as width x height, for example "1280x720".
                setQuality("${ad.vastMediaWidth}x${ad.vastMediaHeight}")
                playerItem?.cimData?.adData?.resolution?.let {
                    setResolution(it)
                }
            }
            cimPlayer.newAd(sessionId, adData)
        } catch (e: Exception) {
            exception(TAG, e)
        }
    }

    /**
     * Sends a program event of the given type.
     */
    fun onNewProgramEvent(
        cimPlayer: com.gemius.sdk.stream.Player?,
        playerItem: PlayerItem?,
        player: Player?,
        eventType: com.gemius.sdk.stream.Player.EventType,
        volume: Int? = null,
        resolution: String? = null
    ) {
        // No event is sent when either the item or the Gemius player is missing.
        if (playerItem != null && cimPlayer != null) {
            try {
                val sessionId =
                    playerItem.cimData?.playerData?.programId
                        ?: playerItem.identifier.takeLast(64)
                // contentPosition is in milliseconds and excludes ad time; it is sent as whole
                // seconds. Without a player it is 0.
                val currentTime = ((player?.contentPosition ?: 0L) / 1000).toInt()
                val eventData = EventProgramData()
                // Auto-play reflects playWhenReady at the moment of the event, and it is false
                // when there is no player.
                val autoPlay = player?.playWhenReady == true
                eventData.setAutoPlay(autoPlay)
                // The part id is passed even when it is null.
                eventData.setPartID(playerItem.cimData?.playerData?.partId)
                // Resolution and volume are set only when the caller supplies them.
                if (resolution != null) eventData.setResolution(resolution)
                if (volume != null) eventData.setVolume(volume)
                cimPlayer.programEvent(
                    sessionId,
                    currentTime,
                    eventType,
                    eventData
                )
            } catch (e: Exception) {
                exception(TAG, e)
            }
        }
    }

    /**
     * AUDIO and TTS assets count as audio without any track check; other items count as audio if
     * the selector reports audio-only tracks or if the source URI is judged audio, and the URI
     * check runs only when a source exists.
     */
    private fun isPlayingAudioFile(item: PlayerItem, trackSelector: DefaultTrackSelector): Boolean {
        // Check if track is audio
        if (item.assetType != AssetType.AUDIO && item.assetType != AssetType.TTS) {
            if (trackInfoResolver.isAudioOnly(trackSelector)
                || (item.playerItemSource != null && mediaSourceResolver.isUriAudio(
                    Uri.parse(item.playerItemSource!!.src), context
                ))
            ) {
                return true
            }
            return false
        }
        return true
    }

    companion object {
        private const val TAG = "CimTracker"
    }
}
