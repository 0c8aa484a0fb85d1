/*
 * Builds a fixed set of four horizontal teaser sliders from sample teaser data and returns them as
 * grid items. getItems puts the sliders together in order, and each slider's inner teasers come
 * from one of three private helpers. Each helper fetches the facade list from
 * CueAppComponentsTeaserDataDataSource, passes each facade through BuildDefaultTeaserDataUseCase
 * with a teaser variant and image settings, and wraps the results as GridItems. Brand info is read
 * for the accent theme only once, through a lazily built page config that all helpers share, and
 * read again for the default image ratio on every teaser build.
 */
package com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageConfiguration
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildDefaultTeaserDataUseCase
import org.koin.core.annotation.Single

@Single
class CueAppComponentsSliderTeaserDataSource(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val buildDefaultTeaserDataUseCase: BuildDefaultTeaserDataUseCase,
    private val cueAppComponentsTeaserDataDataSource: CueAppComponentsTeaserDataDataSource,
) {

    /**
     * Built on first access by any helper and then reused, so the accent theme is read from
     * GetBrandInfoUseCase once per instance and every teaser built here shares this object.
     */
    private val basePageConfig: GridItemData.PageConfig by lazy {
        GridItemData.PageConfig(
            accentThemeName = getBrandInfoUseCase.execute().accentThemeName
        )
    }

    /**
     * Returns the four sliders in a fixed order: default vertical teasers, the same teasers with
     * the SponsoredContent theme on the slider, text-on-image teasers at a 1:1 ratio, and
     * evolving-story teasers themed breaking. The style factory is fetched again for each slider.
     */
    fun getItems(): List<GridItem> {
        return mutableListOf<GridItem>().apply {
            // gridData is reassigned before each add, and each GridItem keeps the object it was
            // handed, so a later reassignment leaves earlier items untouched.
            var gridData = GridData.SliderTeaser(
                items = defaultSliderTeasers(),
                theme = null,
                relativeItemWidth = 0.75
            )

            // itemContentIds and theme are both read from gridData, so the outer item always
            // matches the slider data it wraps.
            add(
                GridItem(
                    id = "slider_1",
                    itemContentIds = gridData.getItemContentIds(),
                    type = GridItemType.TeaserSlider,
                    data = gridData,
                    navigationType = NavigationType.None,
                    style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.SliderTeaser),
                    spanSize = 12,
                    theme = gridData.theme,
                )
            )

            // Only the slider item carries the SponsoredContent theme; defaultSliderTeasers is
            // called without a theme, so its inner teasers are built with theme null.
            gridData = GridData.SliderTeaser(
                items = defaultSliderTeasers(),
                theme = "SponsoredContent",
                relativeItemWidth = 0.75
            )

            add(
                GridItem(
                    id = "slider_1_sponsored",
                    itemContentIds = gridData.getItemContentIds(),
                    type = GridItemType.TeaserSlider,
                    data = gridData,
                    navigationType = NavigationType.None,
                    style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.SliderTeaser),
                    spanSize = 12,
                    theme = gridData.theme,
                )
            )

            // The ratio is passed in explicitly here, in place of the brand default that the other
            // helpers use.
            gridData = GridData.SliderTeaser(
                items = textOnImageSliderTeasers(
                    imageRatio = ImageRepresentation.Ratio.OneOne
                ),
                theme = null,
                relativeItemWidth = 0.75
            )

            add(
                GridItem(
                    id = "one_on_one_slider",
                    itemContentIds = gridData.getItemContentIds(),
                    type = GridItemType.TeaserSlider,
                    data = gridData,
                    navigationType = NavigationType.None,
                    style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.SliderTeaser),
                    spanSize = 12,
                    theme = gridData.theme,
                )
            )

            // The breaking theme is passed both to the inner teasers and to the slider itself.
            gridData = GridData.SliderTeaser(
                items = evolvingStorySliderTeasers("breaking"),
                theme = "breaking",
                relativeItemWidth = 0.75
            )

            // This style lookup adds the Breaking teaser variant, which makes it the only slider
            // here styled with a variant.
            add(
                GridItem(
                    id = "evolving_story_slider",
                    itemContentIds = gridData.getItemContentIds(),
                    type = GridItemType.TeaserSlider,
                    data = gridData,
                    navigationType = NavigationType.None,
                    style = getStyleFactoryUseCase.execute().gridStyle(
                        StyleType.Grid.SliderTeaser,
                        StyleType.TeaserVariant.Breaking
                    ),
                    spanSize = 12,
                    theme = gridData.theme,
                )
            )
        }
    }

    /**
     * Builds DefaultVertical teasers at COMPACT_12 quality with the brand's default image ratio.
     * styleTypeVariant and theme go into each TeaserConfig, and theme is also set on each wrapping
     * GridItem.
     */
    private fun defaultSliderTeasers(
        styleTypeVariant: StyleType.TeaserVariant? = null,
        theme: String? = null,
    ): List<GridItem> {
        // mapNotNull drops any facade for which the use case yields null, and mapIndexed then
        // numbers the remaining results. Ids are therefore positions in the result: with 11
        // facades and the third dropped, ids run "0" to "9". Ids repeat across sliders and are
        // unique only within one.
        return cueAppComponentsTeaserDataDataSource.getTeaserData().mapNotNull {
            buildDefaultTeaserDataUseCase.execute(
                teaserVariant = TeaserVariant.DefaultVertical,
                teaserFacade = it,
                teaserConfig = GridItemData.TeaserConfig(
                    styleTypeVariant = styleTypeVariant,
                    theme = theme
                ),
                pageConfig = basePageConfig,
                styleFactory = getStyleFactoryUseCase.execute(),
                imageConfiguration = ImageConfiguration(
                    quality = ImageRepresentation.Quality.COMPACT_12,
                    ratio = getBrandInfoUseCase.execute().defaultImageRatio
                )
            )
        }.mapIndexed { index, response ->
            GridItem(
                id = index.toString(),
                type = GridItemType.Teaser,
                data = response.data,
                navigationType = NavigationType.Detail,
                style = response.style,
                spanSize = 12,
                theme = theme
            )
        }
    }

    /**
     * Follows the same pipeline as defaultSliderTeasers, but uses the TextOnImageSmall variant and
     * the caller's image ratio.
     */
    private fun textOnImageSliderTeasers(
        styleTypeVariant: StyleType.TeaserVariant? = null,
        theme: String? = null,
        imageRatio: ImageRepresentation.Ratio
    ): List<GridItem> {
        return cueAppComponentsTeaserDataDataSource.getTeaserData().mapNotNull {
            buildDefaultTeaserDataUseCase.execute(
                teaserVariant = TeaserVariant.TextOnImageSmall,
                teaserFacade = it,
                teaserConfig = GridItemData.TeaserConfig(
                    styleTypeVariant = styleTypeVariant,
                    theme = theme
                ),
                pageConfig = basePageConfig,
                styleFactory = getStyleFactoryUseCase.execute(),
                imageConfiguration = ImageConfiguration(
                    quality = ImageRepresentation.Quality.COMPACT_12,
                    ratio = imageRatio
                )
            )
        }.mapIndexed { index, response ->
            GridItem(
                id = index.toString(),
                type = GridItemType.Teaser,
                data = response.data,
                navigationType = NavigationType.Detail,
                style = response.style,
                spanSize = 12,
                theme = theme
            )
        }
    }

    /**
     * Builds EvolvingStory teasers at COMPACT_6 quality with the brand ratio. It takes no style
     * variant, so TeaserConfig receives only the theme.
     */
    private fun evolvingStorySliderTeasers(
        theme: String? = null,
    ): List<GridItem> {
        // Each call fetches the facade list anew, and ids are numbered after nulls are dropped, as
        // in defaultSliderTeasers.
        return cueAppComponentsTeaserDataDataSource.getTeaserData().mapNotNull {
            buildDefaultTeaserDataUseCase.execute(
                teaserVariant = TeaserVariant.EvolvingStory,
                teaserFacade = it,
                teaserConfig = GridItemData.TeaserConfig(
                    theme = theme
                ),
                pageConfig = basePageConfig,
                styleFactory = getStyleFactoryUseCase.execute(),
                imageConfiguration = ImageConfiguration(
                    quality = ImageRepresentation.Quality.COMPACT_6,
                    ratio = getBrandInfoUseCase.execute().defaultImageRatio
                )
            )
        }.mapIndexed { index, response ->
            GridItem(
                id = index.toString(),
                type = GridItemType.Teaser,
                data = response.data,
                navigationType = NavigationType.Detail,
                style = response.style,
                spanSize = 12,
                theme = theme
            )
        }
    }
}
