// Stand-in for Google Mobile Ads' NativeAd (Play services ads are not served by any registry).
// No ad is ever loaded here, so no instance exists at run time; the type lets the templates compile.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable
import android.net.Uri

abstract class NativeAd {
    abstract class Image {
        abstract val drawable: Drawable?
        abstract val uri: Uri?
    }

    abstract val headline: String?
    abstract val advertiser: String?
    abstract val images: List<Image>
}
