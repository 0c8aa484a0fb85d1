/*
 * Describes a playable item as kotlinx.serialization decodes it from JSON, together with its
 * nested source, media data and enum types. Only mediaId is required. Every other property has a
 * default, so JSON that lacks a key still decodes, and identifier falls back to the mediaId value.
 * startOffset is the one mutable property of the item, so it can be changed after decoding while
 * the rest stays fixed.
 */
package com.dratarel.agno.agnoplayer.data.model

import com.dratarel.agno.agnoplayer.data.model.cim.CimData
import kotlinx.serialization.Serializable

/**
 * One playable item as the video platform describes it, plus the app's playback choices.
 */
@Serializable
data class PlayerItem(
    val mediaId: String,
    val identifier: String = mediaId,
    val itemTitle: String? = null,
    val description: String? = null,
    val brandName: String? = null,
    val trackingPlatform: String? = null,
    val assetType: AssetType? = null,
    val playerItemSource: PlayerItemSource? = null,
    val mediaData: MediaData? = null,
    val cimData: CimData? = null,
    /** Position in ms playback starts from. */
    var startOffset: Long? = null,
    val vastUrl: String? = null,
    val posterURL: String? = null,
    val isLive: Boolean = false,
    val autoPlay: Boolean = false,
    val muteOnAutoplay: Boolean = false,
    val showMuteButton: Boolean = false,
    val showShareButton: Boolean = false,
    val chromecastEnabled: Boolean = false,
    val videoStartsFullscreen: Boolean = false,
    val podcastFeature: PodcastFeature? = null,
    val podcastDefaultResumeStrategy: PodcastResumeStrategy? = null,
    val podcastExpandedPlayerTitle: String? = null,
    val podcastExpandedPlayerSubTitle: String? = null,
    val podcastExpandedShowDescriptionBehindButton: Boolean = false,
    val playerSkinColor: String? = null,
    val chaptersCuesColor: String? = null,
    val playButtonBackgroundColor: String? = null,
    val podcastPlayerBackgroundColor: String? = null,
)

/**
 * src has no default, so a source object in the JSON without it makes the whole item fail to
 * decode.
 */
@Serializable
data class PlayerItemSource(val src: String, val type: String? = null)

/**
 * Both parts are optional, so an empty JSON object decodes to two nulls.
 */
@Serializable
data class MediaData(
    val account: String? = null,
    val metadata: MediaMetadata? = null,
)

/**
 * duration is in seconds.
 */
@Serializable
data class MediaMetadata(
    val title: String? = null,
    val duration: Long? = null,
    val dateCreated: String? = null,
    val category: String? = null,
    val keywords: List<String>? = null,
    val seriesName: String? = null,
)

/**
 * Enum values decode by constant name, so a JSON value such as "LIVE" must match exactly; any
 * other string makes decoding fail.
 */
@Serializable
enum class AssetType { VIDEO, AUDIO, TTS, LIVE }

/**
 * Decoded by exact constant name like the other enums here, so an unlisted value fails the whole
 * item.
 */
@Serializable
enum class PodcastFeature { BASIC, ADVANCED }

/**
 * Read from the same JSON as the item, so only these three names decode.
 */
@Serializable
enum class PodcastResumeStrategy { ALWAYS, NEVER, PROMPT }
