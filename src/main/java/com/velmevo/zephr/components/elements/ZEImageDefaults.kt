package com.velmevo.zephr.components.elements

import androidx.compose.ui.layout.ContentScale

object ZEImageDefaults {
    /** Scene images are decorative; the texts beside them carry the meaning. */
    const val contentDescription: String = ""
    val contentScale: ContentScale = ContentScale.FillWidth
}
