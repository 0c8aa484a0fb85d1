/*
 * Names the four e-paper failures: loading, deleting or downloading an issue, or no downloaded
 * issues.
 */
package be.velmevo.core.data.models.epaper

enum class EpaperError {
    LOAD_ISSUE_ERROR,
    DELETE_ISSUE_ERROR,
    DOWNLOAD_ISSUE_ERROR,
    NO_DOWNLOADED_ISSUES_ERROR,
}
