/*
 * Serializable wrapper around one optional CueTeaser, which stays null when the input omits it.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.pages.tag

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import kotlinx.serialization.Serializable

@Serializable
data class CueTagIntroTeaser(
    val content: CueTeaser? = null
)
