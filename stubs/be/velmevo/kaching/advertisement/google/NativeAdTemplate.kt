// Stand-in for the Kaching ad SDK's template for Google native ads.
package be.velmevo.kaching.advertisement.google

import android.content.Context

interface NativeAdTemplate {
    fun createView(context: Context): NativeAdTemplateView
}
