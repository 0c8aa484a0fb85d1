/*
 * An article image block with a title, overline and optional premium labels, plus a hero image
 * style and theme.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.HeroImageBlockStyle

data class ArticleHeroImageBlock(
    val title: String?,
    val premiumLabel: String?,
    val premiumSubLabel: String?,
    val headOverline: String?,
    val image: Image,
    val style: HeroImageBlockStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    /**
     * Every instance reports the same view type, whether or not it is premium.
     */
    override val itemViewType: Int
        get() = BLOCK_TYPE_HERO_IMAGE

    /**
     * The hero carries a premium label only for premium articles.
     */
    val isPremium: Boolean
        get() = premiumLabel != null
}
