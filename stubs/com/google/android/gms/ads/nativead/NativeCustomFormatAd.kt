// Stand-in for Google Mobile Ads' custom-format native ad (play-services-ads).
package com.google.android.gms.ads.nativead

interface NativeCustomFormatAd {
    fun getText(assetName: String): CharSequence?
    fun getImage(assetName: String): NativeAd.Image?
    fun performClick(assetName: String)
}
