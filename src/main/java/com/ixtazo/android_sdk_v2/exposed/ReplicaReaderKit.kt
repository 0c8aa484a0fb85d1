/*
 * Serves as the SDK's single kit, created by init. init first stores the API and reader
 * configurations in the shared ReplicaReaderConfigurator, then builds the kit once. Later calls
 * read those configurations from the configurator each time they are used, and the token setters
 * replace the stored API configuration rather than keeping a copy here. Publication work is passed
 * to ContentManagement, and listener registration to ListenerManager or AnalyticsManager, mostly
 * along with the application; results come back through the listener or callback arguments. Three
 * legacy calls throw UnsupportedOperationException instead.
 */
package com.ixtazo.android_sdk_v2.exposed

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.ixtazo.android_sdk_v2.exposed.config.ReplicaApiConfiguration
import com.ixtazo.android_sdk_v2.exposed.config.ReplicaReaderConfiguration
import com.ixtazo.android_sdk_v2.exposed.listener.DeleteAllPublicationsCallback
import com.ixtazo.android_sdk_v2.exposed.listener.DeleteOutdatedPublicationsCallback
import com.ixtazo.android_sdk_v2.exposed.listener.DeletePublicationCallback
import com.ixtazo.android_sdk_v2.exposed.listener.HostRenderedContentListener
import com.ixtazo.android_sdk_v2.exposed.listener.ReplicaAnalyticsListener
import com.ixtazo.android_sdk_v2.exposed.listener.ReplicaDownloadListener
import com.ixtazo.android_sdk_v2.exposed.model.DownloadType
import com.ixtazo.android_sdk_v2.exposed.ui.root.ReaderRootActivity
import com.ixtazo.android_sdk_v2.exposed.ui.root.ReaderRootArguments
import com.ixtazo.android_sdk_v2.exposed.ui.root.ReplicaReaderState
import com.ixtazo.android_sdk_v2.internal.AnalyticsManager
import com.ixtazo.android_sdk_v2.internal.ITwipeSDK
import com.ixtazo.android_sdk_v2.internal.ListenerManager
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement.AreOpenPublicationPreconditionsMetListener
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement.ContentManagement
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement.IsPublicationDownloadedListener
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement.ListDownloadedPublicationsListener
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement.ListDownloadingPublicationsListener
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement.SchedulePublicationDownloadArguments
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.hostRenderedContent.GetHostRenderedContentListener
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.hostRenderedContent.HostRenderedContent

/**
 * The reader SDK's entry point. Publication management goes to the JS reader through the bridge;
 * the answers come back to the given listeners. Calls into JS must be made on the UI thread.
 */
class ReplicaReaderKit private constructor(private val application: Application) : ITwipeSDK {

    /**
     * A single ContentManagement, created with the kit, serves every publication call.
     */
    private val contentManagement = ContentManagement()
    /**
     * The listener last passed to setAnalyticsListener, kept so the next call can unregister it;
     * null until the first call.
     */
    private var analyticsListener: ReplicaAnalyticsListener? = null

    /**
     * A getter, so each use fetches the configurator singleton afresh and sees configurations
     * replaced since.
     */
    private val configurator get() = ReplicaReaderConfigurator.getInstance()

    private val apiConfiguration: ReplicaApiConfiguration
        get() = checkNotNull(configurator.replicaApiConfiguration) { "ReplicaReaderKit is not initialized" }

    /**
     * Opens the publication in the reader activity.
     */
    fun openPublication(context: Context, contentPackageId: Int, publicationId: Int) {
        // Starts the activity straight away without reading any configuration, so no
        // initialization check happens here.
        ReaderRootActivity.startActivity(context, ReaderRootArguments(contentPackageId, publicationId))
    }

    override fun setAccessToken(accessToken: String) {
        // Copies the stored configuration, replaces only the access token and stores the copy.
        // Downloads scheduled afterwards send the new token.
        configurator.replicaApiConfiguration = ReplicaApiConfiguration.Builder(apiConfiguration).accessToken(accessToken).build()
    }

    override fun setRegionToken(regionToken: String) {
        // Uses the same copy-and-replace as setAccessToken. The region token is what
        // downloadPublication sends as downloadToken.
        configurator.replicaApiConfiguration = ReplicaApiConfiguration.Builder(apiConfiguration).regionToken(regionToken).build()
    }

    /** Large and extra-large screens show two pages side by side. */
    override fun deviceSupportsTwoPages(): Boolean =
        (application.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    override fun downloadMainPublication(contentPackageId: Int, downloadType: DownloadType) {
        // Throws on every call; nothing is scheduled for a content package without a publication
        // id.
        throw UnsupportedOperationException("The JS reader downloads publications by id; use downloadPublication")
    }

    override fun downloadPublication(contentPackageId: Int, publicationId: Int, downloadType: DownloadType) {
        // Reads the configuration once, so region token, URL and access token all come from the
        // same stored value, even if a setter replaces it before this call finishes.
        val api = apiConfiguration
        // downloadType is passed by its enum constant name.
        contentManagement.scheduleDownloadPublication(
            SchedulePublicationDownloadArguments(
                contentPackageId = contentPackageId,
                publicationId = publicationId,
                downloadToken = api.regionToken,
                apiUrl = api.apiUrl,
                accessToken = api.accessToken,
                downloadType = downloadType.name,
            ),
            application,
        )
    }

    /**
     * Passes straight through with the application; the answer arrives on the given listener.
     */
    override fun areOpenPublicationPreconditionsMet(
        contentPackageId: Int,
        publicationId: Int,
        areOpenPublicationPreconditionsMetListener: AreOpenPublicationPreconditionsMetListener,
    ) = contentManagement.areOpenPublicationPreconditionsMet(contentPackageId, publicationId, areOpenPublicationPreconditionsMetListener, application)

    override fun deletePublication(contentPackageId: Int, publicationId: Int, callback: DeletePublicationCallback?) =
        contentManagement.deletePublication(contentPackageId, publicationId, callback, application)

    override fun isPublicationDownloaded(
        contentPackageId: Int,
        publicationId: Int,
        isPublicationDownloadedListener: IsPublicationDownloadedListener,
    ) = contentManagement.isPublicationDownloaded(contentPackageId, publicationId, isPublicationDownloadedListener, application)

    override fun isMainPublicationDownloaded(subAppID: Int): Boolean {
        // Throws on every call; the answer for a publication comes from isPublicationDownloaded
        // through its listener.
        throw UnsupportedOperationException("The JS reader answers asynchronously; use isPublicationDownloaded")
    }

    override fun deleteAllPublications(callback: DeleteAllPublicationsCallback?) =
        contentManagement.deleteAllPublications(callback, application)

    override fun overlayClosed() = contentManagement.overlayClosed(application)

    override fun overlayOpened() = contentManagement.overlayOpened(application)

    /**
     * Reads ReplicaReaderState locally, so this answers synchronously without going through the
     * bridge.
     */
    override fun isPublicationInForeground(): Boolean = ReplicaReaderState.getInstance().isReaderOpen

    /**
     * Host-rendered content listeners are registered with the application; download listeners
     * below are not.
     */
    override fun addHostRenderedContentListener(listener: HostRenderedContentListener) =
        ListenerManager.getInstance().addHostRenderedContentListener(listener, application)

    override fun removeHostRenderedContentListener(listener: HostRenderedContentListener) =
        ListenerManager.getInstance().removeHostRenderedContentListener(listener, application)

    override fun getHostRenderedContentList(contentPackageId: Int, publicationId: Int, listener: GetHostRenderedContentListener) =
        HostRenderedContent.getHostRenderedContentList(contentPackageId, publicationId, listener, application)

    override fun addDownloadListener(replicaDownloadListener: ReplicaDownloadListener) =
        ListenerManager.getInstance().addDownloadListener(replicaDownloadListener)

    override fun removeDownloadListener(replicaDownloadListener: ReplicaDownloadListener) =
        ListenerManager.getInstance().removeDownloadListener(replicaDownloadListener)

    /** JS deletes outdated publications of every content package alike. */
    override fun deleteOutdatedPublications(contentPackageId: Int, callback: DeleteOutdatedPublicationsCallback?) =
        deleteOutdatedPublications(callback)

    override fun deleteOutdatedPublications(callback: DeleteOutdatedPublicationsCallback?) {
        // Falls back to DEFAULT_ARCHIVE_DAYS when no reader configuration is stored. Because the
        // days are read at call time, a later init changes them.
        val days = configurator.replicaReaderConfiguration?.validArchiveDays ?: ReplicaReaderConfiguration.DEFAULT_ARCHIVE_DAYS
        contentManagement.deleteOutdatedPublications(days, callback, application)
    }

    override fun getDownloadedPublications(listDownloadedPublicationsListener: ListDownloadedPublicationsListener) =
        contentManagement.listDownloadedPublications(listDownloadedPublicationsListener, application)

    override fun downloadedPagesCountForPublication(publicationId: Int): Int {
        // Throws on every call; no page count is available.
        throw UnsupportedOperationException("The JS reader does not report page counts")
    }

    /** Replaces the previous analytics listener. */
    override fun setAnalyticsListener(replicaAnalyticsListener: ReplicaAnalyticsListener) {
        // Unregisters the previous listener before registering the new one, so at most one
        // listener set through this kit is registered at a time. Passing the same listener again
        // removes it and then re-adds it.
        analyticsListener?.let { AnalyticsManager.getInstance().removeReplicaAnalyticsListener(it) }
        analyticsListener = replicaAnalyticsListener
        AnalyticsManager.getInstance().addReplicaAnalyticsListener(replicaAnalyticsListener)
    }

    override fun listDownloadingPublications(requestListener: ListDownloadingPublicationsListener) =
        contentManagement.listDownloadingPublications(requestListener, application)

    companion object {
        // Lets a thread that reads instance outside the lock see a kit another thread has already
        // assigned.
        @Volatile
        private var instance: ReplicaReaderKit? = null

        /**
         * Sets the configurations the reader opens publications with and returns the kit; a second
         * call replaces the configurations and returns the same kit.
         */
        @JvmStatic
        fun init(
            application: Application,
            replicaApiConfiguration: ReplicaApiConfiguration,
            replicaReaderConfiguration: ReplicaReaderConfiguration,
        ): ReplicaReaderKit {
            // The configurations are stored before the kit is looked up on every call. A second
            // init therefore replaces them even though the kit, and the application it holds, stay
            // from the first call.
            ReplicaReaderConfigurator.getInstance().replicaApiConfiguration = replicaApiConfiguration
            ReplicaReaderConfigurator.getInstance().replicaReaderConfiguration = replicaReaderConfiguration
            // The check is repeated inside synchronized, so two first calls racing each other
            // create only one kit.
            return instance ?: synchronized(this) {
                instance ?: ReplicaReaderKit(application).also { instance = it }
            }
        }

        // Null until init has run.
        @JvmStatic
        fun getInstance(): ReplicaReaderKit? = instance
    }
}
