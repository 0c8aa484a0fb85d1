package com.velmevo.oneapps.cueappsdk.data.cue.models.pages.tag

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueStoryElement
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import kotlinx.serialization.Serializable

/**
 * The introduction story of a tag page: its story elements in storyline order, its flags and the
 * teasers it relates to.
 */
@Serializable
data class CueTagIntro(
    val id: String? = null,
    val elements: List<CueStoryElement>? = null,
    val storyline: List<String>? = null,
    val fields: CueTagIntroFields? = null,
    val relatedTeasers: List<CueTeaser>? = null,
    val relatedTagIntroductionTeasers: List<CueTeaser>? = null,
)
