/*
 * Serializable outcome of scheduling a publication download, with optional error text.
 */
package com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement

import kotlinx.serialization.Serializable

/**
 * error defaults to null, so callers may pass only success.
 */
@Serializable
data class SchedulePublicationDownloadResult(val success: Boolean, val error: String? = null)
