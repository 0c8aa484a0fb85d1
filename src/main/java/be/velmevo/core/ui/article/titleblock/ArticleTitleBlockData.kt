/*
 * Carries the headline text with its label styling, theme and dark-mode flag.
 */
package be.velmevo.core.ui.article.titleblock

import com.velmevo.oneapps.core.models.LabelViewStyle

data class ArticleTitleBlockData(
    val title: String?,
    val style: LabelViewStyle?,
    val theme: String?,
    val isDarkMode: Boolean
)
