/*
 * Models a named story element field that carries a text, boolean or number value.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

/**
 * Keys omitted from the input deserialize as null.
 */
@Serializable
data class CueStoryElementField(
    val name: String,
    val value: String? = null,
    val booleanValue: Boolean? = null,
    val numberValue: Int? = null,
    val annotations: List<CueAnnotation>? = null,
)
