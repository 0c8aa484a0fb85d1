/*
 * Carries a table as rows of cell strings, together with its styling, theme and dark-mode flag.
 */
package be.velmevo.core.ui.article.tableblock

import com.velmevo.oneapps.core.models.ViewStyle

data class ArticleTableBlockData(
    val rows: List<List<String>>,
    val style: ViewStyle?,
    val theme: String?,
    val isDarkMode: Boolean
)
