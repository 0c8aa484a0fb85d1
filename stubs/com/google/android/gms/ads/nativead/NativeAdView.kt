// Stand-in for Google Mobile Ads' native ad view (play-services-ads): a frame that remembers its
// call-to-action view.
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
