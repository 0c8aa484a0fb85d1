/*
 * Serializable download-event payloads as JS sends them. Each payload names its publication by
 * content package id plus publication id.
 */
package com.ixtazo.android_sdk_v2.rnbridge.downloadEvents

import kotlinx.serialization.Serializable

@Serializable
data class BridgedSucceededPublicationDownloadEvent(
    val contentPackageId: Int,
    val publicationId: Int,
)

/**
 * error is decoded as a nested object with DownloadError's serializer.
 */
@Serializable
data class BridgedFailedPublicationDownloadEvent(
    val contentPackageId: Int,
    val publicationId: Int,
    val error: DownloadError,
)

/**
 * progress is a percentage, 0 to 100.
 */
@Serializable
data class BridgedPublicationDownloadProgressEvent(
    val contentPackageId: Int,
    val publicationId: Int,
    val progress: Int,
)
