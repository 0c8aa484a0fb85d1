package be.velmevo.core.data.models.epaper

/**
 * One issue as the showcase draws it. contentPackageId and publicationId are the reader's ids.
 */
data class UiEPaperIssue(
    val contentPackageId: Int,
    val publicationId: Int,
    val label: String,
    val subLabel: String?,
    val thumbnailUrl: String?,
    val isLocked: Boolean,
    val isSupplement: Boolean,
    val epaperButtonState: EpaperButtonState,
)
