package com.velmevo.oneapps.cueappsdk.toclean.articles.models

/** A file attached to an article: the name it is saved under and where it is downloaded from. */
data class BinaryRepresentation(
    val title: String,
    val downloadUrl: String,
)
