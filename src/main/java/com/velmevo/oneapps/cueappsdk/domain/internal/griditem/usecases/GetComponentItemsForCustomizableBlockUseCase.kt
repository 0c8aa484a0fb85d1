/*
 * Declares how a customizable group becomes a stream of LayoutComponentItems lists. It works from
 * the group adapter, optional group options, page and teaser config, an id prefix, a personalised
 * articles request combiner, a StoryblockAdsBuilder and the screen layout types to cover. Its
 * imports include theming with formatted sub-themes, GroupStyle, PaddingType, extra background
 * colours, AreaOptions, CustomizableGroupFacade, deferred wrappables, NavigationType,
 * TeaserContent and the wrapper mapping use cases. UUID, min, max and the coroutine tools
 * channelFlow, combine, first, flowOf, Mutex and withLock are imported as well.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.core.models.ChameleonTokenWithTheme
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.theming.ThemingService
import com.velmevo.oneapps.cueappsdk.domain.external.theming.getFormattedSubThemes
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.styling.GroupStyle
import com.velmevo.oneapps.cueappsdk.styling.PaddingType
import com.velmevo.oneapps.cueappsdk.styling.setExtraBackgroundColors
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.StoryblockAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.AreaOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.CustomizableGroupFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData.PageConfig
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData.TeaserConfig
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.SubGridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase

import java.util.UUID

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock


interface GetComponentItemsForCustomizableBlockUseCase {
    /**
     * Unlike the breaking block contract, this one takes a StoryblockAdsBuilder and no
     * StoryBlockType. It is not suspend and returns a Flow, so it can be called outside a
     * coroutine, and groupOptions is the only nullable argument.
     */
    fun execute( group: GroupAdapter, groupOptions: GroupOptions?, pageConfig: PageConfig, teaserConfig: TeaserConfig, idPrefix: String, personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner, adsBuilder: StoryblockAdsBuilder, availableLayoutTypes: List<ScreenLayoutType> ): Flow<List<LayoutComponentItems>>
}
