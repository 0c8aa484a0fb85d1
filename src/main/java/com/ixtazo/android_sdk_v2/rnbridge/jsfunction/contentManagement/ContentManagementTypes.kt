/*
 * Defines the listener interfaces for content-management answers and the serializable shapes
 * exchanged with JS. The *Arguments classes are encoded into argumentsJson, and the *Result(s)
 * classes are decoded from JS replies. The Bridged* classes turn JS records into the public model
 * types.
 */
package com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement

import com.ixtazo.android_sdk_v2.exposed.model.DownloadedPublication
import com.ixtazo.android_sdk_v2.exposed.model.DownloadingPublication
import com.ixtazo.android_sdk_v2.internal.utils.DateUtils
import kotlinx.serialization.Serializable

interface ListDownloadedPublicationsListener {
    fun onReceiveDownloadedPublications(publications: List<DownloadedPublication>)
}

interface ListDownloadingPublicationsListener {
    fun onReceiveDownloadingPublications(publications: List<DownloadingPublication>)
}

interface IsPublicationDownloadedListener {
    fun onReceiveIsPublicationDownloaded(isDownloaded: Boolean)
}

/**
 * Success and failure arrive through separate methods, and only the failure method carries a
 * reason.
 */
interface AreOpenPublicationPreconditionsMetListener {
    fun onReceivedOpenPublicationPreconditionsMet()
    fun onReceivedOpenPublicationPreconditionsNotMet(reason: String)
}

@Serializable
internal data class IsPublicationDownloadedArguments(val contentPackageId: Int, val publicationId: Int)

@Serializable
internal data class IsPublicationDownloadedResult(val isDownloaded: Boolean)

@Serializable
internal data class ArePublicationOpeningPreconditionsMetArguments(val contentPackageId: Int, val publicationId: Int)

/**
 * error defaults to null, so a reply without an error key still decodes. success has no default
 * and must be present.
 */
@Serializable
internal data class ArePublicationOpeningPreconditionsMetResult(val success: Boolean, val error: String? = null)

@Serializable
internal data class DeletePublicationArguments(val contentPackageId: Int, val publicationId: Int)

/**
 * Has the same shape as the other success/error results, and the same default for error.
 */
@Serializable
internal data class DeleteAllPublicationsResult(val success: Boolean, val error: String? = null)

@Serializable
internal data class DeleteOutdatedPublicationsArguments(val daysThreshold: Int)

@Serializable
internal data class DeleteOutdatedPublicationsResults(val success: Boolean, val error: String? = null)

/**
 * A downloaded publication as JS reports it, the date as an ISO 8601 string.
 */
@Serializable
internal data class BridgedDownloadedPublication(
    val contentPackageId: Int,
    val publicationId: Int,
    val publicationISODateString: String,
    val thumbnailPath: String,
    val downloadToken: String,
) {
    /**
     * The date is parsed here, during mapping. In listDownloadedPublicationsCallback, one
     * malformed date throws and aborts the whole list.
     */
    fun toDownloadedPublication() = DownloadedPublication(
        contentPackageId,
        publicationId,
        DateUtils.parseISODate(publicationISODateString),
        thumbnailPath,
        downloadToken,
    )
}

@Serializable
internal data class BridgedDownloadingPublication(
    val contentPackageId: Int,
    val publicationId: Int,
    val status: String,
) {
    /**
     * status is kept as the raw string JS sent.
     */
    fun toDownloadingPublication() = DownloadingPublication(contentPackageId, publicationId, status)
}
