package com.velmevo.oneapps.cueappsdk.toclean

object Constants {
    const val MILLISEC_PER_SEC: Double = 1000.0

    /**
     * The scheme and host of an absolute url, e.g. "https://www.newspaper-gva.example".
     */
    val baseUrlRegex: Regex = Regex("^https?://[^/?#]+")
}
