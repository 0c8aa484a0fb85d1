package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

@Serializable
data class CueKeyValue(
    val key: String,
    val value: String,
)

fun List<CueKeyValue>.valueFor(key: String): String? = firstOrNull { it.key == key }?.value

@Serializable
data class CueNameValue(
    val name: String,
    val value: String? = null,
)

/**
 * A rich text element of a teaser (headline, intro, location…): its type and its named values.
 */
@Serializable
data class CueElement(
    val type: String? = null,
    val fields: List<CueNameValue>? = null,
)

/**
 * A relation to another object (a picture, a video…) whose content is kept as raw JSON and decoded
 * by whoever knows its contentType.
 */
@Serializable
data class CueGenericRelation(
    val fields: List<CueNameValue>? = null,
    val content: kotlinx.serialization.json.JsonElement? = null,
    val contentType: String? = null,
)

@Serializable
data class CueLabels(
    val label: String? = null,
    val subLabel: String? = null,
)

enum class CueHeroMediaRelationType(val rawValue: String) {
    RelatedImages("relatedImages"), Video("video"), LiveVideo("livevideo"), Picture("picture"),
}

/**
 * Query parameters the SDK adds to or reads from content urls.
 */
enum class CueQueryParameters(val rawValue: String) {
    Query("q"),
    IgnoreMySection("ignoreMySection"),
    SetAsMySectionKey("setAsMySection"),
    CommunityIdentifierKey("communityIdentifier"),
}

/**
 * The envelope of every content API response.
 */
@Serializable
data class CueApiResponse<T>(
    val data: T,
)
