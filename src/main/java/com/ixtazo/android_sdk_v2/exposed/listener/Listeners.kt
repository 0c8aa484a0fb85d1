/*
 * Declares the callbacks through which the reader SDK reports back: delete results as success and
 * failure pairs, download completion, failure and progress, host-rendered content requests, and
 * analytics events. Only ReplicaAnalyticsListener is a fun interface, so it alone can be given as
 * a Kotlin lambda.
 */
package com.ixtazo.android_sdk_v2.exposed.listener

import com.ixtazo.android_sdk_v2.exposed.model.ReplicaReaderException
import com.ixtazo.android_sdk_v2.exposed.model.analytics.ReplicaAnalyticsEvent

interface DeletePublicationCallback {
    fun publicationDeleted(contentPackageId: Int, publicationId: Int)
    fun publicationDeleteFailed(contentPackageId: Int, publicationId: Int, error: Error)
}

interface DeleteAllPublicationsCallback {
    fun allPublicationsDeleted()
    fun allPublicationsDeleteFailed(error: Error)
}

interface DeleteOutdatedPublicationsCallback {
    fun outdatedPublicationsDeleted()
    fun outdatedPublicationsDeleteFailed(error: Error)
}

interface ReplicaDownloadListener {
    fun onPublicationDownloaded(contentPackageId: Int, publicationId: Int)
    fun onPublicationDownloadFailed(contentPackageId: Int, publicationId: Int, ex: ReplicaReaderException)
    fun onPublicationDownloadProgressChanged(contentPackageId: Int, publicationId: Int, progress: Int)
}

interface HostRenderedContentListener {
    fun onRenderContent(contentPackageId: Int, publicationId: Int, hostRenderedContentReference: String)
}

fun interface ReplicaAnalyticsListener {
    fun onReplicaEvent(event: ReplicaAnalyticsEvent)
}
