// Stand-in for Google Mobile Ads' NativeAdView (not served by any registry): a plain FrameLayout
// that holds the views an ad would register.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    var callToActionView: View? = null
}
