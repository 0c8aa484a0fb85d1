package com.ixtazo.android_sdk_v2.internal

import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList
import com.ixtazo.android_sdk_v2.exposed.listener.HostRenderedContentListener
import com.ixtazo.android_sdk_v2.exposed.listener.ReplicaDownloadListener
import com.ixtazo.android_sdk_v2.exposed.model.DownloadErrorCode
import com.ixtazo.android_sdk_v2.exposed.model.PublicationIdentifier
import com.ixtazo.android_sdk_v2.exposed.model.ReplicaReaderException
import com.ixtazo.android_sdk_v2.rnbridge.downloadEvents.BridgedFailedPublicationDownloadEvent
import com.ixtazo.android_sdk_v2.rnbridge.downloadEvents.BridgedPublicationDownloadProgressEvent
import com.ixtazo.android_sdk_v2.rnbridge.downloadEvents.BridgedSucceededPublicationDownloadEvent
import com.ixtazo.android_sdk_v2.rnbridge.downloadEvents.DownloadError
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.hostRenderedContent.HostRenderedContent

/**
 * This class manages communication from the embedded native layer to the client app layer by
 * managing the registration and notification of listeners for various replica-related events such as
 * download progress and rendered content.
 *
 * This class is a singleton and responsible for:
 * - Managing [ReplicaDownloadListener]s for notifications regarding download statuses
 * ([onPublicationDownloaded], [onPublicationDownloadFailed], [onPublicationDownloadProgress]).
 * - Managing [HostRenderedContentListener]s to host-rendered content hooks
 * ([onRenderContent]).
 *
 */
@Suppress("unused")
class ListenerManager private constructor() {

    companion object {
        @Volatile
        private var instance: ListenerManager? = null

        fun getInstance(): ListenerManager {
            // This uses the same double-checked locking as AnalyticsManager, so concurrent first
            // calls still create only one instance.
            return instance ?: synchronized(this) {
                instance ?: ListenerManager().also { instance = it }
            }
        }
    }

    /**
     * List of [ReplicaDownloadListener] registered by the host layer with
     * [addDownloadListener]
     *
     * - requires: Nothing
     */
    private val downloadListeners = CopyOnWriteArrayList<ReplicaDownloadListener>()

    /**
     * Add an object that implements the [ReplicaDownloadListener] on the [downloadListeners] list.
     *
     * - parameter listener: Object that need to be added
     */
    fun addDownloadListener(listener: ReplicaDownloadListener) {
        // Duplicate registrations are ignored, so a listener is notified once per event.
        if (!downloadListeners.contains(listener)) {
            downloadListeners.add(listener)
        }
    }

    /**
     * Remove an object that implements the [ReplicaDownloadListener] from the [downloadListeners] list.
     *
     * - parameter listener: Object that need to be removed
     */
    fun removeDownloadListener(listener: ReplicaDownloadListener) {
        downloadListeners.remove(listener)
    }

    /**
     * HostRenderedContentListener
     */
    private val hostRenderedContentListeners: MutableList<HostRenderedContentListener> = CopyOnWriteArrayList()

    /**
     * Adds a [HostRenderedContentListener] to handle host rendered content. This listener
     * receives callbacks for specific content references embedded in the replica publication.
     *
     * @param listener The [HostRenderedContentListener] instance to register.
     * @param appContext The Application context, used to mark host rendered content as configured.
     */
    fun addHostRenderedContentListener(listener: HostRenderedContentListener, appContext: Application) {
        if (!hostRenderedContentListeners.contains(listener)) {
            hostRenderedContentListeners.add(listener)
            // The configured flag is set only when a new listener is actually added. A repeated
            // add changes nothing.
            HostRenderedContent.setHostRenderedContentListenerConfigured(true, appContext)
        }
    }

    /**
     * Removes a previously registered [HostRenderedContentListener].
     *
     * @param listener The [HostRenderedContentListener] instance to unregister.
     * @param appContext The Application context, used to mark host rendered content as not configured
     * if the last listener is removed.
     */
    fun removeHostRenderedContentListener(
        listener: HostRenderedContentListener,
        appContext: Application
    ) {
        hostRenderedContentListeners.remove(listener)
        // The flag is cleared only once no listener remains. This also happens when an
        // unregistered listener is removed while the list is already empty.
        if (hostRenderedContentListeners.isEmpty()) {
            HostRenderedContent.setHostRenderedContentListenerConfigured(false, appContext)
        }
    }

    // === Event Handlers from JS Layer ===

    fun onPublicationDownloaded(successfulDownload: BridgedSucceededPublicationDownloadEvent) {
        // Listeners are called in the order they were registered.
        downloadListeners.forEach { listener ->
            listener.onPublicationDownloaded(
                contentPackageId = successfulDownload.contentPackageId,
                publicationId = successfulDownload.publicationId
            )
        }
    }

    fun onPublicationDownloadFailed(failedDownload: BridgedFailedPublicationDownloadEvent) {
        // Each listener receives its own ReplicaReaderException wrapping the same error.
        downloadListeners.forEach { listener ->
            listener.onPublicationDownloadFailed(
                contentPackageId = failedDownload.contentPackageId,
                publicationId = failedDownload.publicationId,
                ex = ReplicaReaderException(failedDownload.error)
            )
        }
    }

    fun onPublicationAlreadyOpened(openedPublicationIdentifier: PublicationIdentifier?) {
        // With a null identifier, both IDs appear as "null" in the message, since string templates
        // render null that way.
        val alreadyOpenedException = DownloadError(
            DownloadErrorCode.PUBLICATION_ALREADY_OPENED,
            "Publication with ID ${openedPublicationIdentifier?.publicationId} and Content Package ID ${openedPublicationIdentifier?.contentPackageId} is currently open. Close the active publication before opening a new one.",
            null,
            null
        )
        // An already-open publication is reported to download listeners as a failed download. When
        // the identifier is null, -1 is passed for each ID.
        onPublicationDownloadFailed(
            BridgedFailedPublicationDownloadEvent(
                contentPackageId = openedPublicationIdentifier?.contentPackageId ?: -1,
                publicationId = openedPublicationIdentifier?.publicationId ?: -1,
                error = alreadyOpenedException
            )
        )
    }

    fun onPublicationDownloadProgress(downloadProgress: BridgedPublicationDownloadProgressEvent) {
        // Progress is passed through unchanged, and no range is enforced here.
        downloadListeners.forEach { listener ->
            listener.onPublicationDownloadProgressChanged(
                contentPackageId = downloadProgress.contentPackageId,
                publicationId = downloadProgress.publicationId,
                progress = downloadProgress.progress
            )
        }
    }

    /**
     * With no listeners registered, the reference is ignored.
     */
    fun onRenderContent(contentPackageId: Int, publicationId: Int, hostRenderedContentReference: String) {
        hostRenderedContentListeners.forEach { listener ->
            listener.onRenderContent(contentPackageId, publicationId, hostRenderedContentReference)
        }
    }
}
