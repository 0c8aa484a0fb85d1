/*
 * Bundles a loaded content payload with its content type, optional my-section data, the raw JSON
 * and the final URL. The as* accessors return typed views of data through safe casts, so a caller
 * gets null when data is null or is a different page kind, and must check the result.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.mysection.CueMySectionDataMap
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.CueContentPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.author.CueAuthorProfilePage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.mostrecent.CueMostRecentPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.section.CueSectionPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.tag.CueTagPage
import com.velmevo.oneapps.cueappsdk.toclean.articles.CueContentDataSource
import kotlinx.serialization.json.JsonElement

/**
 * Nothing here makes type and data agree; the as* helpers look only at the runtime class of data,
 * never at type.
 */
data class CueContentTypeWithData(
    val type: CueContentDataSource.ContentType,
    val data: CueContentPage?,
    val mySectionData: CueMySectionDataMap? = null,
    val rawJson: JsonElement,
    val finalUrl: String,
) {
    /**
     * This returns data as a CueSectionPage, or null for any other page class.
     */
    fun asGridPage(): CueSectionPage? {
        return data as? CueSectionPage
    }

    fun asMostRecentPage(): CueMostRecentPage? {
        return data as? CueMostRecentPage
    }

    fun asTagPage(): CueTagPage? {
        return data as? CueTagPage
    }

    fun asArticleDetail(): CueDetailPage? {
        return data as? CueDetailPage
    }

    fun asAuthorProfile(): CueAuthorProfilePage? {
        return data as? CueAuthorProfilePage
    }
}
