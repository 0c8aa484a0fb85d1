/*
 * A grid cell listing an author's social links; its factory turns the article's links into full
 * urls by joining each type's prefix with the raw value.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.styling.AuthorSocialLinksStyle

data class SocialLinksBlock(
    val items: List<SocialLink>,
    val style: AuthorSocialLinksStyle,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_SOCIALS

    /**
     * One link with its icon; `url` is the type's prefix followed by the handle, address or number.
     */
    data class SocialLink(val type: SocialLinkType, val url: String)

    companion object {
        /**
         * Keeps the order of data.links, and an empty list gives a block with no items.
         */
        fun from(
            data: ArticleData.SocialLinks,
            style: AuthorSocialLinksStyle,
            theme: String?,
            id: String?,
            spanSize: Int,
            canFillFullScreenWidth: Boolean
        ) = SocialLinksBlock(
            items = data.links.map { link ->
                val type = SocialLinkType.valueOf(link.type.name)
                // valueOf throws IllegalArgumentException when no SocialLinkType has the same
                // name; prefix and value join with no separator, so "p/" and "x" give "p/x".
                SocialLink(type, type.urlPrefix + link.value)
            },
            style = style,
            theme = theme,
            id = id,
            spanSize = spanSize,
            canFillFullScreenWidth = canFillFullScreenWidth
        )
    }
}
