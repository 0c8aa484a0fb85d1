package com.velmevo.oneapps.cueappsdk.data.components.models

/**
 * The tracking event a paywall link or button carries: category and label of the wall click.
 */
data class Event(
    val category: String?,
    val label: String?,
)
