// Stand-in for the IMA SDK's ad (com.google.ads.interactivemedia.v3), which no registry serves.
// The ad stand-ins fill nothing, so no instance is ever made.
package com.google.ads.interactivemedia.v3.api

interface Ad {
    val adId: String
    val title: String?
    /** Seconds. */
    val duration: Double
    val contentType: String?
    val vastMediaWidth: Int
    val vastMediaHeight: Int
}
