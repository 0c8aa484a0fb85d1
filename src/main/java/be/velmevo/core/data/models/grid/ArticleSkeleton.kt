/*
 * A grid cell with no content that carries only its id, span and full-width flag.
 */
package be.velmevo.core.data.models.grid

data class ArticleSkeleton(
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_ARTICLE_SKELETON
}
