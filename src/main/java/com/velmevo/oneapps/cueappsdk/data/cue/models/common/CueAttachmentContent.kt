package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * An attachment relation, serialised under the name `Binary` with `__typename` as class discriminator.
 */
@Serializable
@SerialName("Binary")
@JsonClassDiscriminator("__typename")
data class CueAttachmentContent(
    val type: String? = null,
    val title: String? = null,
    val binary: CueAttachmentBinaryFields? = null,
) : CueStoryElementRelation
