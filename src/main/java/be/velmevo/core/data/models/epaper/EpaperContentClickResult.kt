package be.velmevo.core.data.models.epaper

/**
 * Content the replica reader asked the app to show: category carries the reader's content
 * reference (the article to open).
 */
data class EpaperContentClickResult(
    val category: String,
    val domainCategory: String?,
    val articleType: String?,
)
