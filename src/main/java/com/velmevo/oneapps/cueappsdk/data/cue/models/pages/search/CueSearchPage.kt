/*
 * Models a search page as its resolution plus optional teasers, null when the JSON omits them.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.pages.search

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueApiResponse
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import com.velmevo.oneapps.cueappsdk.data.cueAppSDK
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

@Serializable
data class CueSearchPage(
    val resolution: CueSearchPageResolution,
    val results: List<CueTeaser>? = null
) {

    companion object {
        fun fromJson(json: JsonObject): CueSearchPage {
            // Decodes the JSON as a CueApiResponse envelope using the SDK's Json instance and
            // returns only its data payload.
            return Json.cueAppSDK.decodeFromJsonElement(
                CueApiResponse.serializer(CueSearchPage.serializer()),
                json
            ).data
        }
    }

}
