/*
 * Connects the app's e-paper screens to the replica reader SDK instance that twipeConfigService
 * supplies. Downloaded publications sit in a state flow that is combined with the selected
 * edition. A set of in-progress downloads is combined with that list to signal download state
 * changes, while errors and host content clicks go out through a shared flow and a channel. Each
 * SDK call first suspends on coroutineScope to get the reader instance, and most then switch to
 * the main dispatcher before using it.
 */
package be.velmevo.core.domain.services.twipe.v2

import android.content.res.Configuration
import be.velmevo.core.data.models.authentication.UserState
import be.velmevo.core.data.models.epaper.EpaperContentClickResult
import be.velmevo.core.data.models.epaper.EpaperError
import be.velmevo.core.data.models.epaper.UiEPaperIssueDownloadState
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.services.twipe.DownloadedPublicationWrapper
import be.velmevo.core.domain.services.twipe.TwipeService
import be.velmevo.core.domain.usecases.epaper.GetSelectedEditionStreamUseCase
import be.velmevo.core.utils.debug.RemoteLogsReporter
import com.velmevo.oneapps.core.coreAppContext
import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.components.models.NmoTrackingData
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.ixtazo.android_sdk_v2.exposed.ReplicaReaderKit
import com.ixtazo.android_sdk_v2.exposed.model.DownloadedPublication
import com.ixtazo.android_sdk_v2.exposed.model.DownloadingPublication
import com.ixtazo.android_sdk_v2.exposed.model.analytics.ArticleViewEvent
import com.ixtazo.android_sdk_v2.exposed.model.analytics.PageViewEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * A single instance means the listeners attached in init are registered once, and every consumer
 * observes the same flows.
 */
@Singleton
class TwipeV2Service @Inject constructor(
    private val brandInfo: BrandInfo,
    getSelectedEditionStreamUseCase: GetSelectedEditionStreamUseCase,
    private val trackingService: TrackingService,
    private val userRepository: UserRepository,
    private val twipeConfigService: TwipeV2ConfigService
) : TwipeService {

    /**
     * Starts false, so the first page view in two-page layout is tracked; e.g. events A, B, C in
     * landscape: A tracked (flag true), B skipped (flag false), C tracked.
     */
    private var skipNextPageViewEvent = false

    // region Downloaded issues list
    internal val _downloadedIssuesStream: MutableStateFlow<List<DownloadedPublication>> =
        MutableStateFlow(emptyList())

    /**
     * combine emits only after every source has emitted once; the downloaded list starts empty, so
     * the first emission waits only on the selected edition stream.
     */
    override val downloadedIssuesStream: Flow<List<DownloadedPublicationWrapper>> =
        combine(
            _downloadedIssuesStream,
            getSelectedEditionStreamUseCase.execute(),
            downloadedIssuesTransform()
        )
    // endregion

    // region Issue download state changed
    internal val _downloadingIssuesStream: MutableStateFlow<Set<DownloadingPublication>?> =
        MutableStateFlow(null)

    /**
     * The in-progress set is null until updated; any change to either source re-runs the
     * transform.
     */
    override val downloadStateChangedEventStream: Flow<Unit> =
        combine(_downloadedIssuesStream, _downloadingIssuesStream, downloadStateChangedTransform())
    // endregion

    // region Error
    internal val _errorStream = MutableSharedFlow<EpaperError>()
    /**
     * No replay or buffer: emit suspends until current collectors receive the error, and errors
     * emitted with no collector are lost.
     */
    override val errorStream: Flow<EpaperError> = _errorStream
    // endregion

    // region Host content clicked stream
    internal val _hostContentClickedStream: Channel<EpaperContentClickResult> = Channel()
    /**
     * receiveAsFlow delivers each click to exactly one collector, and send on this rendezvous
     * channel suspends until a collector takes it.
     */
    override val hostContentClickedStream: Flow<EpaperContentClickResult> =
        _hostContentClickedStream.receiveAsFlow()
    // endregion

    internal val coroutineScope =
        CoroutineScope(SupervisorJob())

    /**
     * Holds the last state forwarded, so repeated calls with the same value never reach the SDK.
     */
    private var isOverlayOpened = false

    /**
     * Each step launches its own coroutine, so they run independently and may finish in any order;
     * the SupervisorJob keeps one failure from cancelling the others.
     */
    init {
        addDownloadsListener()
        addHostRenderedContentListener()
        updateDownloadedIssuesList()
        fetchDownloadingIssues()
    }

    /**
     * Account info and access tokens are refreshed before the in-progress check and the SDK call,
     * so the SDK receives current tokens.
     */
    override fun startDownload(contentPackageId: Int, publicationId: Int) {
        coroutineScope.launch {
            RemoteLogsReporter.log("TwipeService startDownload calling updateAccountInfo")
            userRepository.updateAccountInfo()
            twipeConfigService.ensureLatestAccessTokens()
            // Returns when the pair is already in the in-progress set, e.g. a second tap on (12,
            // 34) while it is still downloading.
            if (isDownloading(contentPackageId, publicationId))
                return@launch

            // Marking the issue before the SDK call makes getDownloadState report DOWNLOADING at
            // once and emits on downloadStateChangedEventStream.
            updateDownloadingIssue(contentPackageId, publicationId, UiEPaperIssueDownloadState.DOWNLOADING)
            val twipeReplicaReaderInstance = twipeConfigService.getReplicaReaderInstance()
            // The instance is fetched off the main thread, but the SDK call itself runs on
            // Dispatchers.Main.
            withContext(Dispatchers.Main) {
                startDownloadOnMain(twipeReplicaReaderInstance, contentPackageId, publicationId)
            }
        }
    }

    override fun deleteDownload(contentPackageId: Int, publicationId: Int) {
        coroutineScope.launch {
            val twipeReplicaReaderInstance = twipeConfigService.getReplicaReaderInstance()
            withContext(Dispatchers.Main) {
                deleteDownloadOnMain(twipeReplicaReaderInstance, contentPackageId, publicationId, this@TwipeV2Service)
            }
        }
    }

    override fun openPublication(contentPackageId: Int, publicationId: Int) {

    }

    /**
     * The in-progress set is checked first, so a pair found there reports DOWNLOADING without
     * asking the SDK; otherwise the SDK callback decides between DOWNLOADED and NOT_DOWNLOADED.
     */
    override suspend fun getDownloadState(contentPackageId: Int, publicationId: Int): UiEPaperIssueDownloadState {
        return when {
            isDownloading(contentPackageId, publicationId) -> UiEPaperIssueDownloadState.DOWNLOADING
            isDownloaded(contentPackageId, publicationId) -> UiEPaperIssueDownloadState.DOWNLOADED
            else -> UiEPaperIssueDownloadState.NOT_DOWNLOADED
        }
    }

    /**
     * Refreshes account info before asking the config service for tokens, the same order
     * startDownload uses.
     */
    override suspend fun ensureLatestAccessTokens() {
        RemoteLogsReporter.log("TwipeService openPublication calling updateAccountInfo")
        userRepository.updateAccountInfo()
        twipeConfigService.ensureLatestAccessTokens()
    }

    override fun setHostRenderedContentEnabled(enabled: Boolean) {
        twipeConfigService.setHostRenderedContentEnabled(enabled)
    }

    /**
     * The flag is set synchronously before launching, so a second call with the same value returns
     * here even if the first SDK call has not run yet.
     */
    override fun setOverlayOpened(opened: Boolean) {
        if (isOverlayOpened == opened)
            return

        isOverlayOpened = opened
        coroutineScope.launch {
            val twipeReplicaReaderInstance = twipeConfigService.getReplicaReaderInstance()
            withContext(Dispatchers.Main) {
                setOverlayOpenedOnMain(opened, twipeReplicaReaderInstance)
            }
        }
    }

    /**
     * Registered on the main dispatcher, like the other SDK calls in this class.
     */
    private fun addHostRenderedContentListener() {
        coroutineScope.launch {
            val twipeReplicaReaderInstance = twipeConfigService.getReplicaReaderInstance()
            withContext(Dispatchers.Main) {
                addHostRenderedContentListenerOnMain(twipeReplicaReaderInstance, this@TwipeV2Service)
            }
        }
    }

    /**
     * Unlike the other helpers, this registration runs on coroutineScope's own dispatcher rather
     * than switching to main.
     */
    private fun addDownloadsListener() {
        coroutineScope.launch {
            val twipeReplicaReaderInstance = twipeConfigService.getReplicaReaderInstance()
            twipeReplicaReaderInstance.addDownloadListener(downloadListener(this@TwipeV2Service))
            twipeReplicaReaderInstance.setAnalyticsListener { event ->
                when(event) {
                    is ArticleViewEvent -> {
                        // Every article view is tracked. nmo_01 carries the edition name only for
                        // Brand.Tel and is an empty string otherwise. nmo_10 is "1" only when the
                        // user state is LoggedIn at the moment of the event.
                        trackingService.trackTwipeView(
                            NmoTrackingData(
                                brandInfo.nmoPublisherId.orEmpty(),
                                mapOf(
                                    "ns_site" to "total",
                                    "nmo_01" to (if(brandInfo.brand != Brand.Tel) "" else event.editionName),
                                    "nmo_02" to "0",
                                    "nmo_04" to "2100",
                                    "nmo_05" to "1",
                                    "nmo_10" to if (userRepository.userStateStream.value !is UserState.LoggedIn) "0" else "1"
                                )
                            )
                        )
                    }

                    is PageViewEvent -> {
                        // A null app context or configuration gives a null orientation, which
                        // counts as not landscape, so every page view is tracked.
                        val configuration = coreAppContext?.resources?.configuration
                        val orientation = configuration?.orientation
                        val isLandscapeMode = orientation?.let { it == Configuration.ORIENTATION_LANDSCAPE} ?: false
                        // Two-page layout needs both landscape orientation and SDK support; either
                        // one alone tracks every page view.
                        val isTwoPageLayout = isLandscapeMode && twipeReplicaReaderInstance.deviceSupportsTwoPages()
                        // In two-page layout only every other page view event is tracked
                        if(isTwoPageLayout && skipNextPageViewEvent) {
                            skipNextPageViewEvent = false
                            return@setAnalyticsListener
                        }

                        trackingService.trackTwipeView(
                            NmoTrackingData(
                                brandInfo.nmoPublisherId.orEmpty(),
                                mapOf(
                                    "ns_site" to "total",
                                    "nmo_01" to (if(brandInfo.brand != Brand.Tel) "" else event.editionName),
                                    "nmo_02" to "0",
                                    "nmo_04" to "2100",
                                    "nmo_05" to "1",
                                    "nmo_10" to if (userRepository.userStateStream.value !is UserState.LoggedIn) "0" else "1"
                                )
                            )
                        )
                        // The flag toggles only in two-page layout, which pairs each tracked event
                        // with one skipped event.
                        if(isTwoPageLayout)
                            skipNextPageViewEvent = !skipNextPageViewEvent
                    }
                }
            }
        }
    }

    /**
     * Internal so other code can trigger the refresh again after init.
     */
    internal fun updateDownloadedIssuesList() {
        coroutineScope.launch {
            val twipeReplicaReaderInstance = twipeConfigService.getReplicaReaderInstance()
            withContext(Dispatchers.Main) {
                updateDownloadedIssuesListOnMain(twipeReplicaReaderInstance, this@TwipeV2Service)
            }
        }
    }

    private fun fetchDownloadingIssues() {
        coroutineScope.launch {
            val twipeReplicaReaderInstance = twipeConfigService.getReplicaReaderInstance()
            withContext(Dispatchers.Main) {
                fetchDownloadingIssuesOnMain(twipeReplicaReaderInstance, this@TwipeV2Service)
            }
        }
    }

    /**
     * suspendCoroutine turns the SDK callback into a suspending call that resumes when
     * isPublicationDownloadedListener resumes the continuation.
     */
    private suspend fun isDownloaded(contentId: Int, publicationId: Int) =
        twipeConfigService.getReplicaReaderInstance().run {
            suspendCoroutine { continuation ->
                isPublicationDownloaded(
                    contentId,
                    publicationId,
                    isPublicationDownloadedListener(continuation)
                )
            }
        }

    /**
     * Writes a new set each time because StateFlow compares by equality. Removing an absent pair
     * gives an equal set, so nothing is emitted. On removal a null set stays null, while adding
     * always creates a set; e.g. null plus (12, 34) gives {(12, 34)}.
     */
    internal fun updateDownloadingIssue(contentId: Int, publicationId: Int, downloadState: UiEPaperIssueDownloadState) {
        when(downloadState) {
            UiEPaperIssueDownloadState.DOWNLOADED, UiEPaperIssueDownloadState.NOT_DOWNLOADED -> {
                _downloadingIssuesStream.update { oldIssues ->
                    val updatedIssues = oldIssues?.toMutableSet() // Create a mutable copy of the set

                    updatedIssues?.removeAll { it.contentPackageId == contentId && it.publicationId == publicationId
                    }

                    updatedIssues
                }
            }

            UiEPaperIssueDownloadState.DOWNLOADING -> {
                _downloadingIssuesStream.update { oldIssues ->
                    val updatedIssues = mutableSetOf<DownloadingPublication>()
                    updatedIssues.addAll(oldIssues.orEmpty())
                    // The stored state string is the enum name, so it is always "DOWNLOADING" here.
                    updatedIssues.add(DownloadingPublication(contentId, publicationId, downloadState.name))
                    updatedIssues
                }
            }
        }
    }

    /**
     * A null set, meaning nothing has been recorded yet, counts as not downloading.
     */
    private fun isDownloading(contentPackageId: Int, publicationId: Int): Boolean {
        return _downloadingIssuesStream.value?.any {
            it.contentPackageId == contentPackageId && it.publicationId == publicationId
        } ?: false
    }
}
