/*
 * Builds the showcase grid items for the opinion highlight teaser from one hardcoded sample
 * article. The sample goes through BuildDefaultTeaserDataUseCase in OpinionHighLightTeaser layout
 * with no style variant or theme, using a lazily built Home page config. Each result is wrapped as
 * a Teaser grid item that navigates to Detail.
 */
package com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentData
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.models.CueAppComponentsTeaserFacade
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageConfiguration
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildDefaultTeaserDataUseCase

import org.koin.core.annotation.Single

@Single
class CueAppComponentsOpinionHighlightTeaserDataSource(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val buildDefaultTeaserDataUseCase: BuildDefaultTeaserDataUseCase,
) {

    /**
     * Built on first access and then reused by every build. It describes a Home page with id "1",
     * using the API base URL and accent theme name from brand info.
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
     * Passes null for both variant and theme. The single sample therefore yields at most one item,
     * with id "0", and the list is empty if the build use case returns null.
     */
    fun getItems(): List<GridItem> = opinionHighlightTeaserGridItems(null, null).mapIndexed { index, response ->
        GridItem(
            id = index.toString(),
            type = GridItemType.Teaser,
            data = response.data as ComponentData,
            navigationType = NavigationType.Detail,
            style = response.style
        )
    }


    /**
     * Creates a fresh one-element list on every call: a non-premium NewsArticle with fixed title,
     * label, sublabel and sponsored disclaimer text.
     */
    private fun teaserData(): List<TeaserFacade> = listOf(
            CueAppComponentsTeaserFacade(
                teaserTitle = "The quick brown fox jumps over the lazy dog and bumps into a hole",
                label = "Label",
                subLabel = "Sublabel",
                isPremium = false,
                disclaimer = "This is a sponsored article disclaimer",
                type = ContentType.NewsArticle
            )
        )

    /**
     * Asks for a one-to-one image ratio in the teaser config, while the image configuration
     * carries the brand's default ratio at COMPACT_12 quality. Both values are passed to the build
     * use case as given. The style factory and brand info are fetched once per entry.
     */
    private fun opinionHighlightTeaserGridItems(
        styleTypeVariant: StyleType.TeaserVariant? = null,
        themeName: String?
    ) =
        teaserData()
            .mapNotNull { teaserData ->
                buildDefaultTeaserDataUseCase.execute(
                    teaserVariant = TeaserVariant.OpinionHighLightTeaser,
                    teaserFacade = teaserData,
                    teaserConfig = GridItemData.TeaserConfig(
                        styleTypeVariant = styleTypeVariant,
                        theme = themeName,
                        imageRatio = ImageRepresentation.Ratio.OneOne
                    ),
                    pageConfig = basePageConfig,
                    styleFactory = getStyleFactoryUseCase.execute(),
                    imageConfiguration = ImageConfiguration(
                        quality = ImageRepresentation.Quality.COMPACT_12,
                        ratio = getBrandInfoUseCase.execute().defaultImageRatio
                    ),
                )
            }
}
