/*
 * Declares one operation for regular blocks. Like the visual story block use case, it takes the
 * StoryBlockType as its first argument, so one interface covers several block types. Unlike the
 * HTML, lifestyle, my section, opening, opinion, stock widget and visual story block use cases, it
 * also receives a StoryblockAdsBuilder. The other inputs are the group, optional group options,
 * page and teaser configuration, an id prefix, a personalised articles request combiner and the
 * available screen layout types, and the result is a flow of layout component item lists.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.styling.setExtraBackgroundColors
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.StoryblockAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions.ShowAdvertisement
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType.RegularBlock3
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType.RegularBlock4
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType.RegularBlock6
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType.RegularBlock8
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData.PageConfig
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData.TeaserConfig
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow


/**
 * The ads builder and the block type are passed per call, so one instance can build blocks of
 * different types, each with its own builder.
 */
interface GetComponentItemsForRegularBlockUseCase {
    /**
     * PageConfig and TeaserConfig are imported from GridItemData, so they are the same types the
     * other block use cases name as GridItemData.PageConfig and GridItemData.TeaserConfig. Only
     * groupOptions may be null, and adsBuilder comes just before availableLayoutTypes.
     */
    fun execute( type: StoryBlockType, group: GroupAdapter, groupOptions: GroupOptions?, pageConfig: PageConfig, teaserConfig: TeaserConfig, idPrefix: String, personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner, adsBuilder: StoryblockAdsBuilder, availableLayoutTypes: List<ScreenLayoutType> ): Flow<List<LayoutComponentItems>>
}
