/*
 * Turns a native ad into an ordinary teaser grid item by wrapping it in a teaser facade and
 * running it through the shared teaser mapping use case. The current style factory supplies the
 * group style. If that style has a background colour, the colour becomes the teaser's group
 * background under the "SponsoredContent" theme. All other mapping options are fixed: the
 * horizontal default variant, a home page config, a width-based image ratio, compact image quality
 * and a fixed id prefix.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.ads.usecases

import com.velmevo.oneapps.core.factories.StyleObject

import com.velmevo.oneapps.core.models.ChameleonTokenWithTheme
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.NativeAdData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.styling.GroupStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.ads.native_.NativeAdTeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapTeaserToGridItemUseCase
import org.koin.core.annotation.Factory

@Factory
class DefaultBuildDefaultTeaserForNativeAdUseCase(
    private val mapTeaserToGridItemUseCase: MapTeaserToGridItemUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
): BuildDefaultTeaserForNativeAdUseCase {
    override fun execute(
        data: NativeAdData
    ): GridItem? {
        // Inside with, the unqualified execute call below resolves to the mapper's execute, not
        // this method, and its result may be null.
        return with(mapTeaserToGridItemUseCase) {
            val facade = NativeAdTeaserFacade(nativeAd = data)
            // The explicit TeaserFacade type hands the facade to the mapper as a general teaser.
            val item: TeaserFacade = facade
            // The cast gives null only when no style is returned; a non-null style of another type
            // throws ClassCastException.
            val groupStyle = getStyleFactoryUseCase.execute()
                .gridStyle<StyleObject>(StyleType.Grid.Group) as GroupStyle?
            execute(
                teaser = item,
                type = GridItemType.Teaser,
                teaserVariant = TeaserVariant.DefaultHorizontal,
                pageConfig = GridItemData.PageConfig(
                    pageType = PageType.Home
                ),
                teaserConfig = GridItemData.TeaserConfig(
                    groupBackgroundColor = groupStyle?.backgroundColor?.let {
                        ChameleonTokenWithTheme(it, "SponsoredContent")
                    },
                    imageRatio = ImageRepresentation.Ratio.Width
                ),
                groupOptions = null,
                imageQuality = ImageRepresentation.Quality.COMPACT_6,
                idPrefix = "teaser_native_ad"
            )
        }
    }
}
