/*
 * Builds a showcase list of related-article teaser grid items by building each teaser input from
 * CueAppComponentsTeaserDataDataSource twice through BuildDefaultTeaserDataUseCase. The first pass
 * uses a with-image variant and the second a without-image variant, and the non-null results are
 * wrapped as full-width grid items. All builds share one lazily created page configuration that
 * carries a read-more label as a section parameter. The teaser inputs, style factory and brand
 * info are read again on every getItems call.
 */
package com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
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
class CueAppComponentsRelatedTeaserDataSource(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val buildDefaultTeaserDataUseCase: BuildDefaultTeaserDataUseCase,
    private val cueAppComponentsTeaserDataDataSource: CueAppComponentsTeaserDataDataSource,
) {
    /**
     * Created on first use and kept for the singleton's lifetime. The RelatedReadMore entry hands
     * the label text to the teaser builder through sectionParameters, and the trailing space in
     * the string is part of the value.
     */
    private val baseItemConfig by lazy {
        GridItemData.PageConfig(
            baseUrl = getBrandInfoUseCase.execute().apiBaseUrl,
            pageType = PageType.Home,
            pageId = "1",
            sectionParameters = mapOf(SectionParameterKey.RelatedReadMore.rawValue to "LEES OOK. ")
        )
    }

    /**
     * Only one theme and variant combination is used here. Ids are assigned after the null results
     * are removed, so they stay contiguous from 0.
     */
    fun getItems(): List<GridItem> {
        return defaultTeaserGridItems(theme = null)
            .mapIndexed { index, response ->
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
     * Fetches anew on each call, so the two passes below request the teaser inputs separately.
     */
    private fun teaserData(): List<TeaserFacade> {
        return cueAppComponentsTeaserDataDataSource.getTeaserData()
    }

    /**
     * Data sources
     */
    @Suppress("SameParameterValue")
    private fun defaultTeaserGridItems(
        styleTypeVariant: StyleType.TeaserVariant? = null,
        theme: String?
    ): List<BuildDefaultTeaserDataUseCase.Response> {
        // map keeps null results for now, and they are removed only at the return. Image quality
        // is COMPACT_6 with the brand's default ratio, which is read from brand info for each
        // item.
        val imageTeasers = teaserData()
            .map { teaserFacade ->
                buildDefaultTeaserDataUseCase.execute(
                    teaserVariant = TeaserVariant.RelatedTeaserWithImage,
                    teaserFacade = teaserFacade,
                    teaserConfig = GridItemData.TeaserConfig(
                        theme = theme,
                        styleTypeVariant = styleTypeVariant,
                    ),
                    pageConfig = baseItemConfig,
                    styleFactory = getStyleFactoryUseCase.execute(),
                    imageConfiguration = ImageConfiguration(
                        quality = ImageRepresentation.Quality.COMPACT_6,
                        ratio = getBrandInfoUseCase.execute().defaultImageRatio
                    )
                )
            }
        val noImageTeasers = teaserData()
            .map { teaserFacade ->
                buildDefaultTeaserDataUseCase.execute(
                    teaserVariant = TeaserVariant.RelatedTeaserWithoutImage,
                    teaserFacade = teaserFacade,
                    teaserConfig = GridItemData.TeaserConfig(
                        theme = theme,
                        styleTypeVariant = styleTypeVariant,
                    ),
                    pageConfig = baseItemConfig,
                    styleFactory = getStyleFactoryUseCase.execute(),
                    imageConfiguration = ImageConfiguration(
                        quality = ImageRepresentation.Quality.COMPACT_6,
                        ratio = getBrandInfoUseCase.execute().defaultImageRatio
                    )
                )
            }

        // With-image teasers always come before without-image ones. For example, four inputs where
        // one with-image build returns null give 3 + 4 = 7 items, with ids 0 to 6.
        return imageTeasers.filterNotNull() + noImageTeasers.filterNotNull()
    }
}
