package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

/**
 * A markup span of a story element field: its kind (name), where it starts and how many characters
 * it covers; links carry their target in value.
 */
@Serializable
data class CueAnnotation(
    val name: String,
    val index: Int,
    val length: Int,
    val value: String? = null,
)
