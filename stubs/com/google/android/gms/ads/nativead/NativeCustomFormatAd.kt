// Stand-in for Google Mobile Ads' NativeCustomFormatAd (not served by any registry). No ad is
// ever loaded here, so no instance exists at run time.
package com.google.android.gms.ads.nativead

interface NativeCustomFormatAd {
    fun getText(assetName: String): CharSequence?
    fun getImage(assetName: String): NativeAd.Image?
    fun performClick(assetName: String)
}
