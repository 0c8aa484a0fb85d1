package com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement

import kotlinx.serialization.Serializable

/**
 * Result of deleting a publication.
 */
@Serializable
data class DeletePublicationResult(
    val success: Boolean,
    val error: String? = null
)
