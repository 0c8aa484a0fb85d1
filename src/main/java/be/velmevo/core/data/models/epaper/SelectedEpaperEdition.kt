package be.velmevo.core.data.models.epaper

/**
 * The edition the reader chose; id is the edition's content package id as the e-paper API gives it.
 */
data class SelectedEpaperEdition(
    val id: String,
    val label: String,
)
