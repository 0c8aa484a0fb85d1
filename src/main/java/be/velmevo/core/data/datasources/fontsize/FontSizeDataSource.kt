/*
 * Stores a font size index in a private `SharedPreferences` file and turns it into a text size
 * offset.
 */
package be.velmevo.core.data.datasources.fontsize

import android.content.Context

object FontSizeDataSource {
    const val FONT_SIZE_FILE_NAME = "FontSizePreferences"
    private const val KEY_FONTSIZE = "Font-Size"
    private const val DEFAULT_FONTSIZE = 2

    fun setFontSize(context: Context?, fontSize: Int) {
        context?.getSharedPreferences(FONT_SIZE_FILE_NAME, Context.MODE_PRIVATE)
            ?.edit()?.putInt(KEY_FONTSIZE, fontSize)?.apply()
    }

    /**
     * A null context or an unset key both give the default index 2.
     */
    fun getFontSizeIndex(context: Context?): Int {
        return context?.getSharedPreferences(FONT_SIZE_FILE_NAME, Context.MODE_PRIVATE)
            ?.getInt(KEY_FONTSIZE, DEFAULT_FONTSIZE) ?: DEFAULT_FONTSIZE
    }

    /**
     * Index 2, the default, and any value not listed map to 0; the others step by 2, so index 0
     * gives -4 and index 4 gives +4.
     */
    fun getMappedFontSize(context: Context?): Int {
        return when (getFontSizeIndex(context)) {
            0 -> -4
            1 -> -2
            3 -> 2
            4 -> 4
            5 -> 6
            6 -> 8
            else -> 0 // Normal Font as Default text size
        }
    }
}
