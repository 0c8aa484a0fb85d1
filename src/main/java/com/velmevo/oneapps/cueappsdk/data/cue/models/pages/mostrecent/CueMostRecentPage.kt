/*
 * Models a page of the most recent articles, together with its resolution and a named context.
 * fromDataJson decodes it from JSON in which the page is wrapped in a CueApiResponse.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.pages.mostrecent

import com.velmevo.oneapps.cueappsdk.data.cueAppSDK
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueApiResponse
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueArticleList
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueResolution
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.CueContentPage
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

@Serializable
class CueMostRecentPage(
    val mostRecentArticles: CueArticleList,
    val resolution: CueResolution,
    val context: Context
) : CueContentPage {
    @Serializable
    data class Context(val name: String)

    companion object {
        /**
         * serializer() is this class's generated serializer, so the wrapper's data decodes as a
         * CueMostRecentPage, and only that page is returned.
         */
        internal fun fromDataJson(json: JsonObject): CueMostRecentPage = Json.cueAppSDK
            .decodeFromJsonElement(CueApiResponse.serializer(serializer()), json).data
    }
}
