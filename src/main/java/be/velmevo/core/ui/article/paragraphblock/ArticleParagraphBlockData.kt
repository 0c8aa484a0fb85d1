/*
 * Carries one paragraph's text, optional prefix, style, theme, dark-mode flag and link callback to
 * the paragraph block view.
 */
package be.velmevo.core.ui.article.paragraphblock

import com.velmevo.oneapps.cueappsdk.styling.ParagraphStyle

data class ArticleParagraphBlockData(
    val paragraphContent: String?,
    val prefix: String?,
    val onLinkClicked: ((String) -> Unit)?,
    val style: ParagraphStyle?,
    val hasDropCap: Boolean,
    val theme: String?,
    val isDarkMode: Boolean
)
