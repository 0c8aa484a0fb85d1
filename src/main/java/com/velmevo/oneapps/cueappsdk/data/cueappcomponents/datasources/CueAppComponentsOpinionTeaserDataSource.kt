/*
 * Builds a fixed showcase list of opinion teaser grid items in one Koin singleton. It takes the
 * teaser inputs from CueAppComponentsTeaserDataDataSource and runs each one through
 * BuildDefaultTeaserDataUseCase, once for each of six theme and variant combinations. It then
 * wraps the results as full-width grid items. The page configuration is resolved lazily from brand
 * info on first use and then shared by every build call. getItems rebuilds all batches on each
 * call, so the teaser inputs and the style factory are read again every time.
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

@Single
class CueAppComponentsOpinionTeaserDataSource(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val buildDefaultTeaserDataUseCase: BuildDefaultTeaserDataUseCase,
    private val cueAppComponentsTeaserDataDataSource: CueAppComponentsTeaserDataDataSource,
) {
    /**
     * Computed on the first build call and then reused, so the API base URL is read from brand
     * info only once for the life of this singleton.
     */
    private val baseItemConfig by lazy {
        GridItemData.PageConfig(
            baseUrl = getBrandInfoUseCase.execute().apiBaseUrl,
            pageType = PageType.Home,
            pageId = "1"
        )
    }

    /**
     * The six batches are joined in a fixed order and indexed only afterwards, so ids run across
     * the whole list. With three teaser inputs and no dropped results, the plain batch gets ids 0
     * to 2, the Accent highlighted batch gets 3 to 5, and the last Alternated batch gets 15 to 17.
     */
    fun getItems(): List<GridItem> {
        return (defaultTeaserGridItems(
            theme = null
        )
                + defaultTeaserGridItems(
            styleTypeVariant = StyleType.TeaserVariant.Highlighted,
            theme = "Accent"
        )
                + defaultTeaserGridItems(
            styleTypeVariant = StyleType.TeaserVariant.Highlighted,
            theme = "SponsoredContent"
        )
                + defaultTeaserGridItems(
            theme = "SponsoredContent"
        )
                + defaultTeaserGridItems(
            styleTypeVariant = StyleType.TeaserVariant.Highlighted,
            theme = "Premium"
        )
                + defaultTeaserGridItems(
            styleTypeVariant = StyleType.TeaserVariant.Alternated,
            theme = null
        )).mapIndexed { index, response ->
            GridItem(
                id = index.toString(),
                type = GridItemType.Teaser,
                data = response.data,
                navigationType = NavigationType.Detail,
                style = response.style,
                spanSize = 12,
                contentId = null
            )
        }
    }

    /**
     * Data sources
     */
    private fun defaultTeaserGridItems(
        styleTypeVariant: StyleType.TeaserVariant? = null,
        theme: String?
    ): List<BuildDefaultTeaserDataUseCase.Response> {
        // mapNotNull drops any input for which the use case returns null, so a batch can be
        // shorter than the input list and the ids that follow shift down.
        return cueAppComponentsTeaserDataDataSource.getTeaserData()
            .mapNotNull { teaserFacade ->
                buildDefaultTeaserDataUseCase.execute(
                    teaserVariant = TeaserVariant.OpinionTeaser,
                    teaserFacade = teaserFacade,
                    teaserConfig = GridItemData.TeaserConfig(
                        theme = theme,
                        styleTypeVariant = styleTypeVariant,
                    ),
                    pageConfig = baseItemConfig,
                    styleFactory = getStyleFactoryUseCase.execute(),
                    imageConfiguration = ImageConfiguration(
                        ImageRepresentation.Quality.COMPACT_12,
                        ImageRepresentation.Ratio.OneOne
                    )
                )
            }
    }
}
