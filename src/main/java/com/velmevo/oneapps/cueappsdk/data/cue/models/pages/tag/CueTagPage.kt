/*
 * Models a tag page decoded from an API response, with its articles, resolution, optional intro
 * entries and the tag's title, URI and identifier.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.pages.tag

import com.velmevo.oneapps.cueappsdk.data.cueAppSDK
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueApiResponse
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueArticleList
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueResolution
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.CueContentPage
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * Only intro has a default, so JSON may omit it; every other property is required when decoding.
 */
@Serializable
data class CueTagPage(
    val articles: CueArticleList,
    val resolution: CueResolution,
    val intro: List<CueTagIntro>? = null,
    val tagTitle: String,
    val tagUri: String,
    val tagIdentifier: String,
) : CueContentPage {
    companion object {
        internal fun fromDataJson(json: JsonObject): CueTagPage {
            // Decodes the object as a CueApiResponse envelope around a CueTagPage and returns only
            // its data.
            return Json.cueAppSDK.decodeFromJsonElement(CueApiResponse.serializer(serializer()), json).data
        }
    }
}
