/*
 * Carries the article's tag list with its tag style, the block style, theme, dark-mode flag and
 * the callbacks for tag taps.
 */
package be.velmevo.core.ui.article.tags

import be.velmevo.core.ui.callbacks.BaseCallbacks
import com.velmevo.oneapps.core.models.ViewStyle
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData

data class ArticleTagsData(
    val tags: ArticleData.Tags,
    val style: ViewStyle?,
    val theme: String?,
    val isDarkMode: Boolean,
    val callbacks: BaseCallbacks
)
