/*
 * Describes one ad slot as component data and wraps it into grid items or article components for
 * rendering. The id getter builds a key from prefix, format and index. Each embed method gives its
 * wrapper the same fixed id string, sets the ad itself as the wrapper's data and takes its style
 * from the optional StyleFactory. When a teaser config is present, the grid wrappers add its
 * background colours on top of the advertisement style.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.ads.models

import com.velmevo.oneapps.core.factories.StyleObject

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.styling.StyleFactory
import com.velmevo.oneapps.cueappsdk.styling.setExtraBackgroundColors
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType

data class AdData(
    val adUnit: String,
    val format: String?,

    @set:JvmName("setIndex")
    var index: Int? = null,
    val prefix: String? = null,
    val placementGroup: String = ""
) : ComponentData {
    /**
     * Null parts appear as the text "null": prefix "top", format null and index 2 give
     * "ad_top_null_2". The value changes whenever index is reassigned.
     */
    val id: String
        get() = "ad_${prefix}_${format}_$index"

    /**
     * Builds an advertisement grid item with no children, no content id and no navigation. It
     * carries the teaser theme and the caller's span size and full-width flag.
     */
    internal fun embedInGrid(
        styleFactory: StyleFactory?,
        teaserConfig: GridItemData.TeaserConfig?,
        canFillFullScreenWidth: Boolean = false,
        spanSize: Int,
        includesParentPadding: Boolean = false,
        horizontalPadding: Boolean = false,
    ): GridItem {
        return GridItem(
            id = "use_id_from_ad_data",
            type = GridItemType.Advertisement,
            data = this,
            navigationType = NavigationType.None,
            style = (teaserConfig?.let {
                // A teaser config adds extra background colours to the advertisement style.
                // Without a config, or when that chain yields null, the plain style is used, which
                // is itself null when there is no factory.
                styleFactory
                    ?.gridStyle<StyleObject>(StyleType.Grid.Advertisement)
                    ?.setExtraBackgroundColors(it)
            } ?: styleFactory?.gridStyle(StyleType.Grid.Advertisement)),
            contentId = null,
            children = emptyList(),
            theme = teaserConfig?.theme,
            canFillFullScreenWidth = canFillFullScreenWidth,
            spanSize = spanSize
        )
    }

    /**
     * Does the same as embedInGrid but uses the inline advertisement style and never passes a
     * full-width flag.
     */
    internal fun embedInGridInline(
        styleFactory: StyleFactory?,
        teaserConfig: GridItemData.TeaserConfig?,
        spanSize: Int,
    ): GridItem {
        return GridItem(
            id = "use_id_from_ad_data",
            type = GridItemType.Advertisement,
            data = this,
            navigationType = NavigationType.None,
            style = teaserConfig?.let {
                styleFactory
                    ?.gridStyle<StyleObject>(StyleType.Grid.AdvertisementInline)
                    ?.setExtraBackgroundColors(it)
            } ?: styleFactory?.gridStyle(StyleType.Grid.AdvertisementInline),
            contentId = null,
            children = emptyList(),
            theme = teaserConfig?.theme,
            spanSize = spanSize
        )
    }

    /**
     * Uses the article advertisement style, or no style when the factory is null.
     */
    fun embedInArticle(
        styleFactory: StyleFactory?,
    ): ArticleComponent {
        return ArticleComponent(
            id = "use_id_from_ad_data",
            type = ArticleComponentType.Advertisement,
            data = this,
            style = styleFactory?.articleStyle(StyleType.Article.Advertisement)
        )
    }
}
