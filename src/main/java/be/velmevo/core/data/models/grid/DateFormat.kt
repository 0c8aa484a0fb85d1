package be.velmevo.core.data.models.grid

/**
 * Date patterns for today and for other days, with the locale they are written in.
 */
data class DateFormat(
    val today: String,
    val default: String,
    val locale: String
)
