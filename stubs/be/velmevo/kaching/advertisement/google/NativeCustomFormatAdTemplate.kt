// Stand-in for the Kaching ad SDK's template for Google custom-format native ads.
package be.velmevo.kaching.advertisement.google

import android.content.Context

interface NativeCustomFormatAdTemplate {
    fun createView(context: Context): NativeCustomFormatAdTemplateView
}
