/*
 * Models an author profile page as resolution data, author context and an article list, decoded
 * from JSON through the SDK's own Json instance and exposed as a CueContentPage.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.pages.author

import com.velmevo.oneapps.cueappsdk.data.cueAppSDK
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueApiResponse
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueArticleList
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueResolution
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.CueContentPage
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

@Serializable
data class CueAuthorProfilePage(
    val resolution: CueResolution,
    val context: CueAuthorProfilePageContext,
    val articles: CueArticleList,
) : CueContentPage {
    companion object {
        // Decodes an API response wrapper and returns its data payload
        internal fun fromDataJson(json: JsonObject): CueAuthorProfilePage {
            // The wrapper serializer uses this class's generated serializer, so the JSON must
            // carry a data field shaped like this page, and missing required fields make decoding
            // throw.
            return Json.cueAppSDK.decodeFromJsonElement(CueApiResponse.serializer(serializer()), json).data
        }
    }
}
