/*
 * A grid cell listing an article's authors. The companion builds it from the SDK author models,
 * copying the name, function, image URL and link of each into the block's own Author type and
 * keeping their order.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.AuthorModel
import com.velmevo.oneapps.cueappsdk.styling.AuthorStyle

data class ArticleAuthorBlock(
    val authors: List<Author>,
    val style: AuthorStyle?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_DETAIL_AUTHOR

    /**
     * An author as shown in the block; `href` opens the author's page when set.
     */
    data class Author(
        val name: String,
        val function: String?,
        val imageUrl: String?,
        val href: String?
    )

    companion object {
        /**
         * Maps one Author per AuthorModel in list order, so an empty list gives a block with no
         * authors; itemId becomes the cell's id.
         */
        fun from(
            authors: List<AuthorModel>,
            style: AuthorStyle?,
            itemId: String?,
            spanSize: Int,
            canFillFullScreenWidth: Boolean
        ) = ArticleAuthorBlock(
            authors = authors.map { Author(it.name, it.function, it.imageUrl, it.href) },
            style = style,
            id = itemId,
            spanSize = spanSize,
            canFillFullScreenWidth = canFillFullScreenWidth
        )
    }
}
