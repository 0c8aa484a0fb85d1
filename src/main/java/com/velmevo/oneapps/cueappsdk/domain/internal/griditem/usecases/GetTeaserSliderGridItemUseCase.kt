/*
 * Declares a synchronous step that builds one GridItem from an already available list of deferred
 * wrappables. It uses a grid item type, a teaser variant, page and teaser configuration, group
 * options, an id prefix, an index offset, an image quality and an optional slider variant.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.styling.setExtraBackgroundColors
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase

interface GetTeaserSliderGridItemUseCase {
    /**
     * teaserVariant and sliderVariant have two different types, TeaserVariant and
     * StyleType.TeaserVariant. imageQuality has no default but follows indexOffset, which does, so
     * a positional call must still pass indexOffset, while named arguments can skip it and leave
     * it at 0.
     */
    fun execute( deferredWrappables: List<DeferredWrappable>, type: GridItemType, teaserVariant: TeaserVariant, pageConfig: GridItemData.PageConfig, teaserConfig: GridItemData.TeaserConfig, groupOptions: GroupOptions?, idPrefix: String, indexOffset: Int = 0, imageQuality: ImageRepresentation.Quality, sliderVariant: StyleType.TeaserVariant? = null ): GridItem
}
