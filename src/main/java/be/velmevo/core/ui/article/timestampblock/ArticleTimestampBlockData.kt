/*
 * Carries a raw publication time string, the date format to write it with, and the styling, theme
 * and dark-mode flag.
 */
package be.velmevo.core.ui.article.timestampblock

import be.velmevo.core.data.models.grid.DateFormat
import com.velmevo.oneapps.core.models.LabelViewStyle

data class ArticleTimestampBlockData(
    val time: String?,
    val format: DateFormat,
    val style: LabelViewStyle?,
    val theme: String?,
    val isDarkMode: Boolean
)
