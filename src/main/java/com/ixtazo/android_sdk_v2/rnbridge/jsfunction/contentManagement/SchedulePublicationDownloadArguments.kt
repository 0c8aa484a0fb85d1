package com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement

import kotlinx.serialization.Serializable

/**
 * Arguments for scheduling a publication download.
 */
@Serializable
data class SchedulePublicationDownloadArguments(
    val contentPackageId: Int,
    val publicationId: Int,
    val downloadToken: String,
    val apiUrl: String,
    val accessToken: String?,
    val downloadType: String
)
