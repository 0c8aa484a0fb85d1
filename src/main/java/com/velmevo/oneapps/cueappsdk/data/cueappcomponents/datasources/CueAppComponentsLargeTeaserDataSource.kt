/*
 * Builds a fixed showcase list of large teaser grid items from the sample teaser entries supplied
 * by CueAppComponentsTeaserDataDataSource. Each sample entry goes through
 * BuildDefaultTeaserDataUseCase once for every combination of layout (DefaultLarge or
 * TextOnImageLarge), optional style variant and theme name. The results are wrapped as Teaser grid
 * items that navigate to Detail. One lazily built page config is shared by every build call, while
 * the style factory and brand info are fetched again for each entry. The class is a Koin
 * singleton, so the lazy page config is computed once per Koin container.
 */
package com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentData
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

@Single
class CueAppComponentsLargeTeaserDataSource(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val buildDefaultTeaserDataUseCase: BuildDefaultTeaserDataUseCase,
    private val cueAppComponentsTeaserDataDataSource: CueAppComponentsTeaserDataDataSource
) {

    /**
     * Computed on first access rather than at construction, so brand info is first read when
     * getItems runs. The result is then reused by every teaser build and describes a Home page
     * with id "1", the brand's API base URL and its accent theme name.
     */
    private val basePageConfig by lazy {
        GridItemData.PageConfig(
            baseUrl = getBrandInfoUseCase.execute().apiBaseUrl,
            pageType = PageType.Home,
            pageId = "1",
            accentThemeName = getBrandInfoUseCase.execute().accentThemeName,
        )
    }

    /**
     * Concatenates two groups: five DefaultLarge batches (plain, Highlighted Accent, Highlighted
     * SponsoredContent, plain SponsoredContent, Highlighted Premium) and six TextOnImageLarge
     * batches (the same five plus a Breaking variant with theme Breaking), in the listed order.
     * Each group is numbered separately by mapIndexed, so ids restart at "0" in the second group.
     * For example, three sample entries that all build give ids "0" to "14" and then "0" to "17",
     * 33 items in all.
     */
    fun getItems(): List<GridItem> =
        (defaultLargeTeaserGridItems(themeName = null) +
                defaultLargeTeaserGridItems(StyleType.TeaserVariant.Highlighted, themeName = "Accent") +
                defaultLargeTeaserGridItems(
                    StyleType.TeaserVariant.Highlighted,
                    themeName = "SponsoredContent"
                ) +
                defaultLargeTeaserGridItems(themeName = "SponsoredContent") +
                defaultLargeTeaserGridItems(StyleType.TeaserVariant.Highlighted, themeName = "Premium")
                ).mapIndexed { index, response ->
            GridItem(
                id = index.toString(),
                type = GridItemType.Teaser,
                data = response.data as ComponentData,
                navigationType = NavigationType.Detail,
                style = response.style
            )

        } + (textOnImageLargeTeaserGridItems(themeName = null) +
                textOnImageLargeTeaserGridItems(
                    StyleType.TeaserVariant.Highlighted,
                    themeName = "Accent"
                ) +
                textOnImageLargeTeaserGridItems(
                    StyleType.TeaserVariant.Highlighted,
                    themeName = "SponsoredContent"
                ) +
                textOnImageLargeTeaserGridItems(themeName = "SponsoredContent") +
                textOnImageLargeTeaserGridItems(
                    StyleType.TeaserVariant.Highlighted,
                    themeName = "Premium"
                ) +
                textOnImageLargeTeaserGridItems(
                    StyleType.TeaserVariant.Breaking,
                    themeName = "Breaking"
                )
                ).mapIndexed { index, response ->
            GridItem(
                id = index.toString(),
                type = GridItemType.Teaser,
                data = response.data as ComponentData,
                navigationType = NavigationType.Detail,
                style = response.style
            )
        }


    /**
     * Returns one built teaser per sample entry in DefaultLarge layout, with the given variant and
     * theme in the teaser config and the brand's default image ratio at COMPACT_12 quality.
     * Entries for which the build use case returns null are dropped by mapNotNull, so a batch can
     * be shorter than the sample list.
     */
    private fun defaultLargeTeaserGridItems(
        styleTypeVariant: StyleType.TeaserVariant? = null,
        themeName: String?
    ) =
        cueAppComponentsTeaserDataDataSource.getTeaserData()
            .mapNotNull { teaserData ->
                buildDefaultTeaserDataUseCase.execute(
                    teaserVariant = TeaserVariant.DefaultLarge,
                    teaserFacade = teaserData,
                    teaserConfig = GridItemData.TeaserConfig(
                        styleTypeVariant = styleTypeVariant,
                        theme = themeName
                    ),
                    pageConfig = basePageConfig,
                    styleFactory = getStyleFactoryUseCase.execute(),
                    imageConfiguration = ImageConfiguration(
                        quality = ImageRepresentation.Quality.COMPACT_12,
                        ratio = getBrandInfoUseCase.execute().defaultImageRatio
                    ),
                )
            }


    /**
     * Same build as defaultLargeTeaserGridItems, except that it uses the TextOnImageLarge layout
     * and a fixed one-to-one image ratio instead of the brand default. Null builds are likewise
     * dropped.
     */
    private fun textOnImageLargeTeaserGridItems(
        styleTypeVariant: StyleType.TeaserVariant? = null,
        themeName: String?
    ) =
        cueAppComponentsTeaserDataDataSource.getTeaserData()
            .mapNotNull { teaserData ->
                buildDefaultTeaserDataUseCase.execute(
                    teaserVariant = TeaserVariant.TextOnImageLarge,
                    teaserFacade = teaserData,
                    teaserConfig = GridItemData.TeaserConfig(
                        styleTypeVariant = styleTypeVariant,
                        theme = themeName
                    ),
                    pageConfig = basePageConfig,
                    styleFactory = getStyleFactoryUseCase.execute(),
                    imageConfiguration = ImageConfiguration(
                        quality = ImageRepresentation.Quality.COMPACT_12,
                        ratio = ImageRepresentation.Ratio.OneOne
                    ),
                )
            }

}
