/*
 * Input for SubHeadView. The title is rendered as HTML, and links in it go to onLinkClicked.
 */
package be.velmevo.core.ui.article.headerblock

import com.velmevo.oneapps.cueappsdk.styling.SubheadStyle

data class ArticleSubheadBlockData(
    val prefix: String?,
    val title: String?,
    val style: SubheadStyle?,
    val theme: String?,
    val isDarkMode: Boolean,
    val onLinkClicked: ((String) -> Unit)?
)
