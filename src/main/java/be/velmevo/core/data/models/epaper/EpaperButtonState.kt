package be.velmevo.core.data.models.epaper

/**
 * The action badge drawn on an issue thumbnail.
 */
enum class EpaperButtonState {
    NONE,
    DOWNLOAD,
    DOWNLOADING,
    DELETE,
}
