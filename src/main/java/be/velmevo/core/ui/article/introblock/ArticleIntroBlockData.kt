package be.velmevo.core.ui.article.introblock

import com.velmevo.oneapps.cueappsdk.styling.ParagraphStyle

/**
 * `isPageTheme` draws the intro in the page's theme instead of the block's own.
 */
data class ArticleIntroBlockData(
    val label: String,
    val text: String,
    val isPageTheme: Boolean,
    val onLinkClicked: ((String) -> Unit)?,
    val style: ParagraphStyle?,
    val theme: String?,
    val isDarkMode: Boolean
)
