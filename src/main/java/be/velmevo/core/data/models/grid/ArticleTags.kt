/*
 * A grid cell showing an article's tags, taken as the SDK's ArticleData.Tags value together with a
 * view style and theme name.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.core.models.ViewStyle

data class ArticleTags(
    val tags: ArticleData.Tags,
    val style: ViewStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_TAGS
}
