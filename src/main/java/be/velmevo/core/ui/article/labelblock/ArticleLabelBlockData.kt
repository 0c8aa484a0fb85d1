/*
 * Input for ArticleLabelBlockView; each of the three texts is shown only when it is non-null.
 */
package be.velmevo.core.ui.article.labelblock

import com.velmevo.oneapps.cueappsdk.styling.ArticleLabelStyle

data class ArticleLabelBlockData(
    val subLabel: String?,
    val label: String?,
    val disclaimer: String?,
    val style: ArticleLabelStyle?,
    val theme: String?,
    val isDarkMode: Boolean
)
