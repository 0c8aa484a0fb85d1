package com.velmevo.oneapps.cueappsdk.data.components.models

/** The analytics event a link or button of a content block sends when clicked. */
data class Event(
    val category: String,
    val label: String,
)
