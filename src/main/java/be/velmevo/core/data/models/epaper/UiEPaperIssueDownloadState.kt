/*
 * Download progress of an issue: not downloaded, downloading, then downloaded.
 */
package be.velmevo.core.data.models.epaper

enum class UiEPaperIssueDownloadState {
    NOT_DOWNLOADED,
    DOWNLOADING,
    DOWNLOADED,
}
