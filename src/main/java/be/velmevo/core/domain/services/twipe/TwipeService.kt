/*
 * Declares the e-paper operations screens use, each issue addressed by a content package id and a
 * publication id. The start, delete and open commands return nothing, so callers learn their
 * outcomes from the streams; getDownloadState suspends for a direct answer.
 */
package be.velmevo.core.domain.services.twipe

import be.velmevo.core.data.models.epaper.EpaperContentClickResult
import be.velmevo.core.data.models.epaper.EpaperError
import be.velmevo.core.data.models.epaper.UiEPaperIssueDownloadState
import kotlinx.coroutines.flow.Flow

/**
 * The e-paper reader as the app's screens see it: downloads, their state and the reader's events.
 */
interface TwipeService {
    val downloadedIssuesStream: Flow<List<DownloadedPublicationWrapper>>
    /**
     * Carries no payload: each emission only says that some download's state changed.
     */
    val downloadStateChangedEventStream: Flow<Unit>
    val errorStream: Flow<EpaperError>
    val hostContentClickedStream: Flow<EpaperContentClickResult>

    fun startDownload(contentPackageId: Int, publicationId: Int)
    fun deleteDownload(contentPackageId: Int, publicationId: Int)
    fun openPublication(contentPackageId: Int, publicationId: Int)
    suspend fun getDownloadState(contentPackageId: Int, publicationId: Int): UiEPaperIssueDownloadState
    suspend fun ensureLatestAccessTokens()
    fun setHostRenderedContentEnabled(enabled: Boolean)
    fun setOverlayOpened(opened: Boolean)
}
