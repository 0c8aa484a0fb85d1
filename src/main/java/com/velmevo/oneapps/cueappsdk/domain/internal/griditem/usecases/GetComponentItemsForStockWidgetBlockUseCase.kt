/*
 * Declares one operation for a stock widget block that maps a group, optional group options, page
 * and teaser configuration, an id prefix and the available screen layout types to a flow of layout
 * component item lists.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.core.models.ContainerStyle
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueDeskedTeaser
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHtmlBlockUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty
import com.velmevo.oneapps.cueappsdk.styling.setExtraBackgroundColors
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf


/**
 * Among the HTML, lifestyle, my section, opening, opinion, regular and visual story block use
 * cases, this is the one that takes no personalised articles request combiner.
 */
interface GetComponentItemsForStockWidgetBlockUseCase {
    /**
     * Apart from the missing combiner, the parameters keep the order used by the other block use
     * cases. A positional call written for them, with the combiner between idPrefix and
     * availableLayoutTypes, does not compile against this one.
     */
    fun execute( group: GroupAdapter, groupOptions: GroupOptions?, pageConfig: GridItemData.PageConfig, teaserConfig: GridItemData.TeaserConfig, idPrefix: String, availableLayoutTypes: List<ScreenLayoutType> ): Flow<List<LayoutComponentItems>>
}
