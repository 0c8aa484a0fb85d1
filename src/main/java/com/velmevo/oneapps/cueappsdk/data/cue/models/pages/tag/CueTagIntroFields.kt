/*
 * Serializable pair of nullable Boolean flags, each defaulting to false when the input omits it.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.pages.tag

import kotlinx.serialization.Serializable

@Serializable
data class CueTagIntroFields(
    val hideHeadline: Boolean? = false,
    val noAdvertisement: Boolean? = false
)
