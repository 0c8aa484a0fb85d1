/*
 * Mirrors the nesting of an author in the content API's JSON: a name, then profile, content and
 * fields. Every level is optional, so reading an author's function takes a null check at each
 * step.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common.author

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModel
import kotlinx.serialization.Serializable

@Serializable
data class CueAuthor(
    val name: String? = null,
    val profile: CueAuthorProfile? = null,
)

@Serializable
data class CueAuthorProfile(
    val content: CueAuthorProfileContent? = null,
)

@Serializable
data class CueAuthorProfileContent(
    val href: String? = null,
    val headshotImage: List<CuePictureModel>? = null,
    val fields: CueAuthorProfileContentFields? = null,
)

@Serializable
data class CueAuthorProfileContentFields(
    val name: String? = null,
    val function: String? = null,
)
