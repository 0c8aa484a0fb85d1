/*
 * Checks DownloadStatusRepository's per-URL status streams. A URL that was never updated reads
 * None, and a stream obtained before any update reflects the last status set for its own URL while
 * other URLs stay at None.
 */
package be.velmevo.core.data.repositories.files

import be.velmevo.core.data.models.files.DownloadStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class DownloadStatusRepositoryTest {

    private val repository = DownloadStatusRepository()

    @Test
    fun aFileNeverDownloadedReportsNone() {
        assertEquals(DownloadStatus.None, repository.getDownloadStatusStream("https://example.test/a.pdf").value)
    }

    @Test
    fun aStreamTakenBeforeTheDownloadSeesItsLaterStatus() {
        val url = "https://example.test/b.pdf"
        // The stream is taken before any update, so the assertion shows that later updates reach a
        // stream returned earlier rather than only freshly requested ones.
        val stream = repository.getDownloadStatusStream(url)

        repository.updateDownloadStatus(url, DownloadStatus.Downloading)
        repository.updateDownloadStatus(url, DownloadStatus.Failed)

        // assertSame requires the very same Failed instance, the last of the two updates.
        assertSame(DownloadStatus.Failed, stream.value)
        assertEquals(DownloadStatus.None, repository.getDownloadStatusStream("https://example.test/other.pdf").value)
    }
}
