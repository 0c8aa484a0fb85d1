package be.velmevo.core.data.models.files

/**
 * Where an attachment download stands; None until one is started.
 */
sealed class DownloadStatus {
    data object None : DownloadStatus()
    data object Downloading : DownloadStatus()
    data object Success : DownloadStatus()
    data object Failed : DownloadStatus()
}
