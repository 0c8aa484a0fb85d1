/*
 * Describes one node of a recursive bio tree; absent fields and children decode as null.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.pages.author

import kotlinx.serialization.Serializable

@Serializable
data class CueAuthorProfilePageBioElement(
    val type: String? = null,
    val text: String? = null,
    val children: List<CueAuthorProfilePageBioElement>? = null,
)
