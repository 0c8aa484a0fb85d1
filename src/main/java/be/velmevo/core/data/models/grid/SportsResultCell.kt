/*
 * A grid cell showing one sports result from the article data, which is required, together with an
 * optional result style and theme.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.styling.SportsResultStyle

data class SportsResultCell(
    val data: ArticleData.SportsResult,
    val style: SportsResultStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_SPORTS_RESULT
}
