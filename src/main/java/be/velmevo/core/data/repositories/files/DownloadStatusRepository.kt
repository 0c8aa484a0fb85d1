/*
 * Keeps one MutableStateFlow of DownloadStatus per URL, so every collector of a URL shares the
 * same state. Both methods create the entry on first use, which lets an update arrive before or
 * after anyone subscribes.
 */
package be.velmevo.core.data.repositories.files

import be.velmevo.core.data.models.files.DownloadStatus
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class DownloadStatusRepository @Inject constructor() {

    private val downloadStatuses = mutableMapOf<String, MutableStateFlow<DownloadStatus>>()

    fun updateDownloadStatus(
        url: String,
        status: DownloadStatus
    ) {
        // A URL first seen here starts at the given status instead of None.
        if (downloadStatuses[url] == null) {
            downloadStatuses[url] = MutableStateFlow(status)
        } else {
            downloadStatuses[url]?.value = status
        }
    }

    fun getDownloadStatusStream(url: String): StateFlow<DownloadStatus> {
        if (downloadStatuses[url] == null) {
            // A URL first seen here starts at None until an update arrives.
            downloadStatuses[url] = MutableStateFlow(DownloadStatus.None)
        }

        // asStateFlow hands out a read-only view, so only updateDownloadStatus can change the
        // value.
        return downloadStatuses[url]?.asStateFlow() ?: MutableStateFlow(DownloadStatus.None).asStateFlow()
    }
}
