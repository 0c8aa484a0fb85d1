/*
 * Implements the reader with nothing behind it: commands do nothing, every issue reports
 * NOT_DOWNLOADED, and the streams carry no events.
 */
package be.velmevo.core.domain.services.twipe

import be.velmevo.core.data.models.epaper.EpaperContentClickResult
import be.velmevo.core.data.models.epaper.EpaperError
import be.velmevo.core.data.models.epaper.UiEPaperIssueDownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

/**
 * For brands without an e-paper provider: nothing is ever downloaded or opened.
 */
class EmptyTwipeService : TwipeService {
    /**
     * flowOf rather than emptyFlow, so collectors receive one empty list instead of no value at
     * all.
     */
    override val downloadedIssuesStream: Flow<List<DownloadedPublicationWrapper>> = flowOf(emptyList())
    /**
     * emptyFlow completes at once, so collectors of these three streams finish without receiving a
     * value.
     */
    override val downloadStateChangedEventStream: Flow<Unit> = emptyFlow()
    override val errorStream: Flow<EpaperError> = emptyFlow()
    override val hostContentClickedStream: Flow<EpaperContentClickResult> = emptyFlow()

    override fun startDownload(contentPackageId: Int, publicationId: Int) = Unit
    override fun deleteDownload(contentPackageId: Int, publicationId: Int) = Unit
    override fun openPublication(contentPackageId: Int, publicationId: Int) = Unit
    override suspend fun getDownloadState(contentPackageId: Int, publicationId: Int) =
        UiEPaperIssueDownloadState.NOT_DOWNLOADED
    override suspend fun ensureLatestAccessTokens() = Unit
    override fun setHostRenderedContentEnabled(enabled: Boolean) = Unit
    override fun setOverlayOpened(opened: Boolean) = Unit
}
