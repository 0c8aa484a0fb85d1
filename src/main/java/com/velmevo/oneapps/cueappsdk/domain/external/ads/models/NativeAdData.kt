package com.velmevo.oneapps.cueappsdk.domain.external.ads.models

/**
 * A native ad as the ad SDK delivers it, to be drawn as a default teaser: headline (title), who
 * it is sponsored by (advertiser) and its image.
 */
data class NativeAdData(
    val title: String?,
    val sponsoredBy: String?,
    val imageUri: String?,
) {
    val headline: String? get() = title
    val advertiser: String? get() = sponsoredBy
    val image: String? get() = imageUri
}
