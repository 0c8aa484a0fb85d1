/*
 * Input for ArticleErrorBlock; a null onRefreshClicked hides the retry action.
 */
package be.velmevo.core.ui.article.error

import com.velmevo.oneapps.cueappsdk.styling.ArticleErrorStyle

data class ArticleErrorData(
    val error: Throwable?,
    val style: ArticleErrorStyle?,
    val theme: String?,
    val isDarkMode: Boolean,
    val onRefreshClicked: (() -> Unit)?
)
