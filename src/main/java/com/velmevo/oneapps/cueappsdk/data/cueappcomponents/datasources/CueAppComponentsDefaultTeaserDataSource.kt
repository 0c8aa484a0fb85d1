/*
 * Supplies a fixed showcase list of horizontal default teasers as grid items. Raw teaser data from
 * CueAppComponentsTeaserDataDataSource is turned into teaser data by BuildDefaultTeaserDataUseCase
 * once for each of five style-variant and theme pairs. The groups are joined in a fixed order, and
 * every result is wrapped in a full-width GridItem. Brand info feeds both the shared page config
 * and the image ratio.
 */
package com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageConfiguration
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildDefaultTeaserDataUseCase
import org.koin.core.annotation.Single

/**
 * Koin keeps a single instance, so the lazy page config below is built at most once for the life
 * of the container.
 */
@Single
class CueAppComponentsDefaultTeaserDataSource(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val buildDefaultTeaserDataUseCase: BuildDefaultTeaserDataUseCase,
    private val cueAppComponentsTeaserDataDataSource: CueAppComponentsTeaserDataDataSource
) {

    /**
     * Built on first use and reused for every teaser afterwards; the two execute calls read the
     * API base URL and the accent theme name from brand info. The page is always a
     * non-authenticated Home page with settings hidden.
     */
    private val baseItemConfig: GridItemData.PageConfig by lazy {
        GridItemData.PageConfig(
            baseUrl = getBrandInfoUseCase.execute().apiBaseUrl,
            pageType = PageType.Home,
            accentThemeName = getBrandInfoUseCase.execute().accentThemeName
        )
    }

    /**
     * Ids are positions in the joined list, so they stay unique across groups. With three teasers
     * in the source and none dropped, the unstyled group gets ids 0 to 2, Accent highlighted gets
     * 3 to 5, and Premium highlighted ends at 14.
     */
    fun getItems(): List<GridItem> {
        // The group order sets the display order: unstyled, Accent highlighted, SponsoredContent
        // highlighted, SponsoredContent unstyled, then Premium highlighted. A null variant or
        // theme is passed unchanged into the teaser config.
        return (
            defaultTeaserGridItems(
                styleTypeVariant = null,
                theme = null
            ) +
                defaultTeaserGridItems(
                    styleTypeVariant = StyleType.TeaserVariant.Highlighted,
                    theme = "Accent"
                ) +
                defaultTeaserGridItems(
                    styleTypeVariant = StyleType.TeaserVariant.Highlighted,
                    theme = "SponsoredContent"
                ) +
                defaultTeaserGridItems(
                    styleTypeVariant = null,
                    theme = "SponsoredContent"
                ) +
                defaultTeaserGridItems(
                    styleTypeVariant = StyleType.TeaserVariant.Highlighted,
                    theme = "Premium"
                )
            )
            .mapIndexed { index, wrapper ->
                GridItem(
                    id = index.toString(),
                    type = GridItemType.Teaser,
                    data = wrapper.data,
                    navigationType = NavigationType.Detail,
                    style = wrapper.style
                )
            }
    }

    /**
     * Reads the teaser source again on each call, so getItems reads it five times. mapNotNull
     * drops any entry for which the use case returns null, which shortens that group and shifts
     * the ids of every later item.
     */
    private fun defaultTeaserGridItems(
        styleTypeVariant: StyleType.TeaserVariant?,
        theme: String?
    ) = cueAppComponentsTeaserDataDataSource.getTeaserData()
        .mapNotNull {
            // The style factory and brand info are fetched for each teaser rather than kept; every
            // image asks for COMPACT_6 quality at the brand's default ratio.
            buildDefaultTeaserDataUseCase.execute(
                teaserVariant = TeaserVariant.DefaultHorizontal,
                teaserFacade = it,
                teaserConfig = GridItemData.TeaserConfig(styleTypeVariant = styleTypeVariant, theme = theme),
                pageConfig = baseItemConfig,
                styleFactory = getStyleFactoryUseCase.execute(),
                imageConfiguration = ImageConfiguration(
                    quality = ImageRepresentation.Quality.COMPACT_6,
                    ratio = getBrandInfoUseCase.execute().defaultImageRatio
                )
            )
        }
}
