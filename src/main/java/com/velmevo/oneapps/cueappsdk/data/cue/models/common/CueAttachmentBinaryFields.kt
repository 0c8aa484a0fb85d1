package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

/**
 * Binary payload fields of an attachment: the link to the binary and its file extension.
 */
@Serializable
data class CueAttachmentBinaryFields(
    val href: String? = null,
    val extension: String? = null,
)
