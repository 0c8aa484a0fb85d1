/*
 * Carries the article's authors, their styling, the dark-mode flag and the callback for a tap on
 * an author.
 */
package be.velmevo.core.ui.authorAvatar

import be.velmevo.core.data.models.grid.ArticleAuthorBlock
import com.velmevo.oneapps.cueappsdk.styling.AuthorStyle

data class AuthorInfoData(
    val authors: List<ArticleAuthorBlock.Author>,
    val style: AuthorStyle?,
    val isDarkMode: Boolean,
    val onAuthorClicked: ((ArticleAuthorBlock.Author) -> Unit)?
)
