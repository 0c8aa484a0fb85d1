/*
 * Holds a picture's key-value fields, content and caption, decoded from a JSON element through the
 * SDK's own Json configuration. Image URL lookup is passed straight to the content, so the result
 * is null whenever content is missing.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cueAppSDK
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

@Serializable
data class CuePictureModel(
    val fields: List<CueKeyValue>? = null,
    val content: CuePictureModelContent? = null,
    val caption: String? = null,
) {
    internal companion object {
        /**
         * Any exception while decoding, such as a missing or mistyped property, gives null instead
         * of propagating to the caller.
         */
        fun fromJson(json: JsonElement): CuePictureModel? =
            try {
                Json.cueAppSDK.decodeFromJsonElement(serializer(), json)
            } catch (e: Exception) {
                null
            }
    }

    internal fun imageUrlForSize(
        quality: ImageRepresentation.Quality,
        ratio: ImageRepresentation.Ratio,
        screenDensity: Float
    ): String? =
        content?.imageUrlForSize(quality, ratio, screenDensity)
}
