package be.velmevo.core.data.models.files

/**
 * An attachment download the system download manager is running.
 */
data class DownloadInfo(
    val url: String,
    val filename: String,
)
