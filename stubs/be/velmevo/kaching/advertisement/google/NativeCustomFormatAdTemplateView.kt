// Stand-in for the Kaching ad SDK's view of a Google custom-format native ad template.
package be.velmevo.kaching.advertisement.google

import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

abstract class NativeCustomFormatAdTemplateView {
    abstract fun getParentView(): ViewGroup
    abstract fun setNativeAd(nativeAd: NativeCustomFormatAd)
}
