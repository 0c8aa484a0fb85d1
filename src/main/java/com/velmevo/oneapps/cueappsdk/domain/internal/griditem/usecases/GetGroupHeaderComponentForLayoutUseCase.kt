/*
 * Wraps the group header and intro items from GetGroupHeaderComponentItemUseCase for the current
 * screen layout. On WIDE and MEDIUM layouts the items are nested inside one layout column styled
 * as a story-block root column. On COMPACT they are returned as they are. A null result from the
 * inner use case passes straight through, so callers get null when the group has neither a titled
 * header nor an intro.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnGridItem
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData

import org.koin.core.annotation.Factory

@Factory
class GetGroupHeaderComponentForLayoutUseCase(
    private val getGroupHeaderComponentItemUseCase: GetGroupHeaderComponentItemUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
) {

    fun execute(
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
        layoutType: ScreenLayoutType,
    ): List<ComponentItem>? {

        // The let runs only on a non-null list. The when supplies the value that is returned, so
        // it must cover every layout type, and a new ScreenLayoutType needs a branch here.
        var componentItems = getGroupHeaderComponentItemUseCase.execute(
            groupOptions,
            pageConfig,
            teaserConfig,
            idPrefix,
            layoutType,
        )?.let { componentItems ->
            when (layoutType) {
                ScreenLayoutType.WIDE, ScreenLayoutType.MEDIUM -> {

                    // The column reuses the _header suffix, which the inner header GridItem also
                    // carries, and it spans 12 like the other grid items. For example, idPrefix
                    // "top" gives a column "top_header" that holds items "top_header" and
                    // "top_intro".
                    listOf(
                        LayoutColumnGridItem(
                            id = "${idPrefix}_header",
                            style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.WideStoryBlockRootColumn),
                            data = LayoutColumnData(
                                items = componentItems,
                            ),
                            theme = groupOptions?.groupTheme,
                            spanSize = 12,
                        ),
                    )
                }

                // Compact layouts get the header and intro as separate sibling items with no
                // wrapping column.
                ScreenLayoutType.COMPACT -> componentItems
            }
        }
        return componentItems
    }
}
