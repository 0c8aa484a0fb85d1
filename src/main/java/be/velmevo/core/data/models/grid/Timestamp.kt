/*
 * Pairs a date string, which may be null, with its DateFormat.
 */
package be.velmevo.core.data.models.grid

data class Timestamp(
    val dateString: String?,
    val format: DateFormat
)
