/*
 * Serializable payload for a failed download: an error code and message, plus optional platform,
 * HTTP and custom status details that default to null.
 */
package com.ixtazo.android_sdk_v2.rnbridge.downloadEvents

import com.ixtazo.android_sdk_v2.exposed.model.DownloadErrorCode

import kotlinx.serialization.Serializable

@Serializable
data class DownloadError(
    val code: DownloadErrorCode,
    val message: String,
    val twipeCode: String? = null,
    val httpCode: Int? = null,
    val customStatusCode: String? = null,
    val customStatusMessage: String? = null
)
