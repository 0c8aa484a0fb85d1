/*
 * The reader calls and listeners that TwipeV2Service hands to the replica reader SDK: each runs the
 * SDK call and feeds its answer back into the service's streams.
 */
package be.velmevo.core.domain.services.twipe.v2

import be.velmevo.core.data.models.epaper.EpaperContentClickResult
import be.velmevo.core.data.models.epaper.EpaperError
import be.velmevo.core.data.models.epaper.SelectedEpaperEdition
import be.velmevo.core.data.models.epaper.UiEPaperIssueDownloadState
import be.velmevo.core.domain.services.twipe.DownloadedPublicationWrapper
import com.ixtazo.android_sdk_v2.exposed.ReplicaReaderKit
import com.ixtazo.android_sdk_v2.exposed.listener.DeletePublicationCallback
import com.ixtazo.android_sdk_v2.exposed.listener.HostRenderedContentListener
import com.ixtazo.android_sdk_v2.exposed.listener.ReplicaDownloadListener
import com.ixtazo.android_sdk_v2.exposed.model.DownloadType
import com.ixtazo.android_sdk_v2.exposed.model.DownloadedPublication
import com.ixtazo.android_sdk_v2.exposed.model.DownloadingPublication
import com.ixtazo.android_sdk_v2.exposed.model.ReplicaReaderException
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement.IsPublicationDownloadedListener
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement.ListDownloadedPublicationsListener
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement.ListDownloadingPublicationsListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

/**
 * Marks each downloaded publication with whether it belongs to the selected edition, whose id is
 * the edition's content package id.
 */
internal fun downloadedIssuesTransform(): suspend (List<DownloadedPublication>, SelectedEpaperEdition?) -> List<DownloadedPublicationWrapper> =
    { downloaded, selectedEdition ->
        val selectedId = selectedEdition?.id?.toIntOrNull()
        downloaded.map { DownloadedPublicationWrapper(it, it.contentPackageId == selectedId) }
    }

/**
 * Any change of either list is one download state change.
 */
internal fun downloadStateChangedTransform(): suspend (List<DownloadedPublication>, Set<DownloadingPublication>?) -> Unit =
    { _, _ -> }

/**
 * This call returns nothing about the result; the SDK reports progress and outcome to its download
 * listener, and downloadListener below feeds those into the service.
 */
internal fun startDownloadOnMain(reader: ReplicaReaderKit, contentPackageId: Int, publicationId: Int) {
    reader.downloadPublication(contentPackageId, publicationId, DownloadType.FULL)
}

/**
 * On success the issue is marked NOT_DOWNLOADED and the downloaded list is fetched again, so both
 * download streams reflect the removal. On failure only an error is emitted and both lists stay as
 * they were.
 */
internal fun deleteDownloadOnMain(reader: ReplicaReaderKit, contentPackageId: Int, publicationId: Int, service: TwipeV2Service) {
    reader.deletePublication(contentPackageId, publicationId, object : DeletePublicationCallback {
        override fun publicationDeleted(contentPackageId: Int, publicationId: Int) {
            service.updateDownloadingIssue(contentPackageId, publicationId, UiEPaperIssueDownloadState.NOT_DOWNLOADED)
            service.updateDownloadedIssuesList()
        }

        override fun publicationDeleteFailed(contentPackageId: Int, publicationId: Int, error: Error) {
            // Emitting needs a coroutine, so it is launched in the service's scope from this plain
            // SDK callback.
            service.coroutineScope.launch { service._errorStream.emit(EpaperError.DELETE_ISSUE_ERROR) }
        }
    })
}

/**
 * Tells the reader that an app overlay was shown (true calls overlayOpened) or closed (false calls
 * overlayClosed).
 */
internal fun setOverlayOpenedOnMain(opened: Boolean, reader: ReplicaReaderKit) {
    if (opened) reader.overlayOpened() else reader.overlayClosed()
}

/**
 * Content the reader leaves to the app (an article behind a page) is sent on as a click.
 */
internal fun addHostRenderedContentListenerOnMain(reader: ReplicaReaderKit, service: TwipeV2Service) {
    reader.addHostRenderedContentListener(object : HostRenderedContentListener {
        // The package and publication ids are dropped: only the content reference travels in the
        // click result, and its other two fields stay null.
        override fun onRenderContent(contentPackageId: Int, publicationId: Int, hostRenderedContentReference: String) {
            service.coroutineScope.launch {
                // send is launched in the service scope, so the SDK callback returns without
                // waiting for the stream to take the value.
                service._hostContentClickedStream.send(
                    EpaperContentClickResult(hostRenderedContentReference, null, null)
                )
            }
        }
    })
}

/**
 * A finished download leaves the in-progress set and refreshes the downloaded list; a failed one
 * also reports a download error.
 */
internal fun downloadListener(service: TwipeV2Service): ReplicaDownloadListener = object : ReplicaDownloadListener {
    override fun onPublicationDownloaded(contentPackageId: Int, publicationId: Int) {
        // Records the final state for this issue, then asks for the downloaded list again so the
        // new issue appears in it.
        service.updateDownloadingIssue(contentPackageId, publicationId, UiEPaperIssueDownloadState.DOWNLOADED)
        service.updateDownloadedIssuesList()
    }

    override fun onPublicationDownloadFailed(contentPackageId: Int, publicationId: Int, ex: ReplicaReaderException) {
        // The state goes back to NOT_DOWNLOADED and the exception is not passed on; the error
        // stream only gets the generic DOWNLOAD_ISSUE_ERROR.
        service.updateDownloadingIssue(contentPackageId, publicationId, UiEPaperIssueDownloadState.NOT_DOWNLOADED)
        service.coroutineScope.launch { service._errorStream.emit(EpaperError.DOWNLOAD_ISSUE_ERROR) }
    }

    // The progress value is ignored: progress 10 and progress 90 both just mark the issue
    // DOWNLOADING.
    override fun onPublicationDownloadProgressChanged(contentPackageId: Int, publicationId: Int, progress: Int) {
        service.updateDownloadingIssue(contentPackageId, publicationId, UiEPaperIssueDownloadState.DOWNLOADING)
    }
}

/**
 * Replaces the stream's value with the SDK's full list rather than merging into it, so a deleted
 * issue drops out.
 */
internal fun updateDownloadedIssuesListOnMain(reader: ReplicaReaderKit, service: TwipeV2Service) {
    reader.getDownloadedPublications(object : ListDownloadedPublicationsListener {
        override fun onReceiveDownloadedPublications(publications: List<DownloadedPublication>) {
            service._downloadedIssuesStream.value = publications
        }
    })
}

/**
 * Replaces the in-progress set with the SDK's list; turning the list into a set collapses entries
 * that are equal to each other.
 */
internal fun fetchDownloadingIssuesOnMain(reader: ReplicaReaderKit, service: TwipeV2Service) {
    reader.listDownloadingPublications(object : ListDownloadingPublicationsListener {
        override fun onReceiveDownloadingPublications(publications: List<DownloadingPublication>) {
            service._downloadingIssuesStream.value = publications.toSet()
        }
    })
}

/**
 * Turns the SDK callback into the result of a suspended call. The continuation may be resumed only
 * once, so the SDK must answer once per listener.
 */
internal fun isPublicationDownloadedListener(continuation: Continuation<Boolean>): IsPublicationDownloadedListener =
    object : IsPublicationDownloadedListener {
        override fun onReceiveIsPublicationDownloaded(isDownloaded: Boolean) {
            continuation.resume(isDownloaded)
        }
    }
