package com.velmevo.oneapps.cueappsdk.toclean.articles.models

/**
 * A downloadable file of an attachment block: its title (the file name) and where to fetch it.
 */
data class BinaryRepresentation(
    val title: String,
    val downloadUrl: String,
)
