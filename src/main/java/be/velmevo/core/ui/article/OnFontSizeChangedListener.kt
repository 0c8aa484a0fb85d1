package be.velmevo.core.ui.article

import android.content.Context
import android.content.SharedPreferences
import be.velmevo.core.data.datasources.fontsize.FontSizeDataSource

/**
 * A view that restyles its texts when the reader picks another font size. Registering listens to
 * the font size preferences; every change there calls [onFontSizeChanged].
 */
interface OnFontSizeChangedListener : SharedPreferences.OnSharedPreferenceChangeListener {
    fun onFontSizeChanged()

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        onFontSizeChanged()
    }

    fun registerOnFontSizeChangedChangedListener(context: Context) {
        preferences(context).registerOnSharedPreferenceChangeListener(this)
    }

    fun unregisterOnFontSizeChangedChangedListener(context: Context) {
        preferences(context).unregisterOnSharedPreferenceChangeListener(this)
    }

    private fun preferences(context: Context) =
        context.getSharedPreferences(FontSizeDataSource.FONT_SIZE_FILE_NAME, Context.MODE_PRIVATE)
}
