// Stand-in for Google Mobile Ads' native ad (play-services-ads), which no registry serves. The ad
// stand-ins fill nothing, so no instance is ever made.
package com.google.android.gms.ads.nativead

import android.net.Uri

abstract class NativeAd {
    abstract val headline: String?
    abstract val advertiser: String?
    abstract val images: List<Image>

    abstract class Image {
        abstract val uri: Uri?
    }
}
