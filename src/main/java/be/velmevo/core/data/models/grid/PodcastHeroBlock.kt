/*
 * Grid cell that carries a podcast hero block's article data, along with an optional style and
 * theme for drawing it.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.styling.PodcastHeroBlockStyle

data class PodcastHeroBlock(
    val data: ArticleData.PodcastHeroBlock,
    val style: PodcastHeroBlockStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    /**
     * Constant, whatever the data or style hold.
     */
    override val itemViewType: Int
        get() = BLOCK_TYPE_PODCAST_HERO
}
