// Stand-in for the Kaching ad SDK's view of a Google native ad template.
package be.velmevo.kaching.advertisement.google

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

sealed class NativeAdTemplateView {
    abstract fun setNativeAd(nativeAd: NativeAd)

    abstract class FlexibleNativeAdView : NativeAdTemplateView() {
        abstract fun getNativeAdView(): NativeAdView
    }
}
