/*
 * Holds an article page's deserialized context: identity, link, timestamps, sections, tags,
 * authors, story elements, teaser and author images, and an optional commenting embed URL, plus a
 * content type tied to the raw type string.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueSection
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueStoryElement
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTagModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import kotlinx.serialization.Serializable

/**
 * Decoding fails when any field without a default is missing; tags, storyline, elements and both
 * image lists default to null, whereas allSections and authors default to empty lists, so only the
 * former need null checks.
 */
@Serializable
data class CueArticlePageContext(
    val id: String,
    val href: String,
    val type: String,
    val tags: List<CueTagModel>? = null,
    val allSections: List<CueSection> = emptyList(),
    val homeSection: CueSection? = null,
    val fields: CueArticlePageContextFields,
    val title: String,
    val authors: List<CueAuthor> = emptyList(),
    val published: String,
    val updated: String,
    val lastModified: String,
    val storyline: List<String>? = null,
    val elements: List<CueStoryElement>? = null,
    val teaserImage: List<CuePictureModel>? = null,
    val freeTextAuthorImage: List<CuePictureModel>? = null,
    val commentingEmbedUrl: String? = null
) {
    // Serialized, but kept out of equals/hashCode/toString/copy; derived from type unless present in the input.
    val articleContentType: CueArticleContentType = CueArticleContentType.fromString(type)
}
