/*
 * Declares a synchronous use case that builds a GridItem from the NativeAdData of a native ad. The
 * interface holds no state and takes no other input.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.ads.usecases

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

interface BuildDefaultTeaserForNativeAdUseCase {
    /**
     * The return type is nullable, so every caller must handle a null result before placing it in
     * a grid.
     */
    fun execute( data: NativeAdData ): GridItem?
}
