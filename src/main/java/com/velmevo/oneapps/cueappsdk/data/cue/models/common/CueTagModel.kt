/*
 * Holds one tag decoded from JSON as name, uri and identifier; each absent key stays null.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CueTagModel(
    @SerialName("name")
    val name: String? = null,
    @SerialName("uri")
    val uri: String? = null,
    @SerialName("identifier")
    val identifier: String? = null
)
