/*
 * Declares the sealed root type for story element relation variants.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * When decoding JSON, the subtype is chosen from the "__typename" value.
 */
@Serializable
@JsonClassDiscriminator("__typename")
sealed interface CueStoryElementRelation
