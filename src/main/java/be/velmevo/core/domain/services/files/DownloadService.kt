/*
 * Starts file downloads through the system DownloadManager and reports their progress as per-URL
 * status in DownloadStatusRepository. Each enqueued download id is mapped to its URL and filename
 * in a concurrent map. A broadcast receiver, registered at construction, resolves the final status
 * of a tracked id, shows a toast on failure, and drops the entry. A connectivity observer, also
 * started at construction, re-queries every tracked id whenever the device comes back online,
 * pushing only failures to the repository. Callers read results through the per-URL state flow.
 */
package be.velmevo.core.domain.services.files

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import be.velmevo.core.R
import be.velmevo.core.data.models.files.DownloadInfo
import be.velmevo.core.data.models.files.DownloadStatus
import be.velmevo.core.data.repositories.files.DownloadStatusRepository
import be.velmevo.core.domain.usecases.connectivity.ObserveInternetConnectivityUseCase
import be.velmevo.core.domain.usecases.files.TruncateFilenameUseCase
import com.velmevo.oneapps.core.coreAppContext
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.BinaryRepresentation
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@Singleton
class DownloadService @Inject constructor(
    val downloadStatusRepository: DownloadStatusRepository,
    @ApplicationContext private val appContext: Context,
    private val observeInternetConnectivityUseCase: ObserveInternetConnectivityUseCase,
    private val truncateFilenameUseCase: TruncateFilenameUseCase
) {

    private var downloadCompleteReceiver: BroadcastReceiver? = null
    /**
     * Keyed by DownloadManager id. It is written from downloadFile and read or removed from the
     * receiver and the connectivity coroutine, hence the concurrent map.
     */
    private val activeDownloads = ConcurrentHashMap<Long, DownloadInfo>() // Map to track active downloads

    private val downloadManager: DownloadManager =
        coreAppContext?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Receiver and observer are set up once, for the whole life of this singleton.
     */
    init {
        registerReceiver()
        observeConnectivity() // Start observing connectivity changes
    }

    fun downloadFile(binary: BinaryRepresentation) {
        val url = binary.downloadUrl
        // The truncated title serves both as the notification title and as the file name in the
        // public Downloads directory.
        val filename = truncateFilenameUseCase.execute(binary.title)
        Timber.d("Start download file: $url")
        // The status is marked Downloading before enqueueing, so observers of the URL see progress
        // immediately.
        downloadStatusRepository.updateDownloadStatus(url, DownloadStatus.Downloading)
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setTitle(filename)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
            )
        }

        val downloadId = downloadManager.enqueue(request)
        Timber.d("Download ID: $downloadId for url $url and file $filename")
        // The id is stored only after enqueue returns. A completion broadcast for an id that is
        // not yet in the map is ignored by the receiver.
        activeDownloads[downloadId] = DownloadInfo(url, filename) // Store the download information
    }

    private fun registerReceiver() {
        downloadCompleteReceiver = object : BroadcastReceiver() {
            override fun onReceive(appContext: Context, intent: Intent) {
                // A missing extra yields -1, which finds no map entry, so the broadcast is
                // ignored.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                Timber.d("Received ACTION_DOWNLOAD_COMPLETE broadcast. Download ID: $downloadId")

                val downloadInfo = activeDownloads[downloadId]
                if (downloadInfo != null) {
                    val query = DownloadManager.Query().setFilterById(downloadId)
                    val cursor = downloadManager.query(query)
                    if (cursor.moveToFirst()) {
                        val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        if (statusIndex != -1) {
                            // Only SUCCESSFUL and FAILED map to final states; any other code
                            // becomes None.
                            val status = mapDownloadStatus(cursor.getInt(statusIndex), downloadInfo.url)
                            if(status == DownloadStatus.Failed) {
                                Toast.makeText(
                                    appContext,
                                    appContext.getString(R.string.DOWNLOAD_ATTACHMENT_FAILED),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            downloadStatusRepository.updateDownloadStatus(downloadInfo.url, status)
                        }
                    }
                    // The cursor is closed and the entry is removed even when no row or status
                    // column was found, so each id is handled by at most one completion broadcast.
                    cursor.close()
                    activeDownloads.remove(downloadId) // Remove the download info from the active downloads map
                }
            }
        }

        // The receiver is registered on the application context and is never unregistered in this
        // class.
        appContext?.registerReceiver(
            downloadCompleteReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            Context.RECEIVER_EXPORTED
        )
    }

    /**
     * Translates a DownloadManager status code into a repository status, logging unexpected codes
     * as errors.
     */
    private fun mapDownloadStatus(status: Int, url: String): DownloadStatus {
        val downloadStatus = when (status) {
            DownloadManager.STATUS_SUCCESSFUL -> {
                Timber.d("Download successful: $url")
                DownloadStatus.Success
            }

            DownloadManager.STATUS_FAILED -> {
                Timber.d("Download failed: $url")
                DownloadStatus.Failed
            }

            else -> {
                Timber.d("Download status unknown: $url, status: $status")
                logError("Unsupported download for url $url, status: $status")
                DownloadStatus.None
            }
        }
        return downloadStatus
    }

    /**
     * Only transitions pass through distinctUntilChanged, so repeated "online" emissions do not
     * trigger repeated scans. The collection runs in a standalone scope that is never cancelled.
     */
    private fun observeConnectivity() {
        observeInternetConnectivityUseCase.execute()
            .distinctUntilChanged()
            .onEach { isOnline ->
                if (isOnline) {
                    Timber.d("Internet connection restored. Checking downloads...")
                    checkDownloadStatuses()
                } else {
                    Timber.d("Internet connection lost.")
                }
            }
            .launchIn(CoroutineScope(SupervisorJob()))
    }

    /**
     * Unlike the receiver, this scan reports only Failed results and leaves every entry in the
     * map, so a later completion broadcast still finalises it.
     */
    private fun checkDownloadStatuses() {
        activeDownloads.keys.forEach { downloadId ->
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager.query(query)
            if (cursor.moveToFirst()) {
                val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                if (statusIndex != -1) {
                    val status = cursor.getInt(statusIndex)
                    // An entry removed concurrently by the receiver falls back to an empty URL.
                    val url = activeDownloads[downloadId]?.url ?: ""
                    val downloadStatus = mapDownloadStatus(status, url)
                    if(downloadStatus == DownloadStatus.Failed) {
                        downloadStatusRepository.updateDownloadStatus(activeDownloads[downloadId]?.url ?: "", downloadStatus)
                    }
                }
            }
            cursor.close()
        }
    }

    /**
     * Reads go straight to the repository; this service only writes statuses.
     */
    fun getDownloadStatusStreamByUrl(url: String): StateFlow<DownloadStatus> =
        downloadStatusRepository.getDownloadStatusStream(url)
}
