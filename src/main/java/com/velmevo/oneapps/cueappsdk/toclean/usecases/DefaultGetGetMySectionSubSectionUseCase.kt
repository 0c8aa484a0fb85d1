/*
 * Turns CUE sub-sections into grid items for a "my section" screen, in a layout chosen by an
 * exact, case-sensitive type string; any other value yields an empty list. The "tiles" path wraps
 * one tile per section in a single span-grid item. The "list" path builds a flat, letter-grouped
 * run of headers, section rows and spacers. Each item fetches its style from the style factory use
 * case again.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueSubSection
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.valueFor
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType

import org.koin.core.annotation.Factory

@Factory
class DefaultGetGetMySectionSubSectionUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
) : GetMySectionSubSectionUseCase {
    override fun execute(sections: List<CueSubSection>, type: String): List<GridItem> {
        return when (type) {
            "list" -> buildDefaultList(sections)
            "tiles" -> buildTiles(sections)
            else -> emptyList()
        }
    }

    /**
     * Always returns exactly one span-grid item, even for empty input, when the grid holds no
     * tiles. Tiles keep the input order and are not sorted.
     */
    private fun buildTiles(sections: List<CueSubSection>): List<GridItem> {
        val items = mutableListOf<GridItem>()

        sections.forEachIndexed { index, section ->
            items.add(
                GridItem(
                    id = "my_section_subitem_$index",
                    data = GridData.MySectionItem(
                        title = section.name.orEmpty(),
                        href = section.href,
                        communityID = section.parameters?.valueFor(SectionParameterKey.CommunityIdentifier.rawValue),
                        pushSegment = section.pushSegment,
                    ),
                    type = GridItemType.Tile,
                    style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.MySectionTileItemStyle),
                    navigationType = NavigationType.MySectionOverview,
                    trackingData = null,
                ),
            )
        }

        // The id embeds the section count. For example, three sections give
        // "my_section_span_grid3".
        return listOf(
            GridItem(
                id = "my_section_span_grid" + sections.size,
                data = GridData.SpanGridData(items),
                type = GridItemType.SpanGrid,
                style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.SpanGrid),
                navigationType = NavigationType.None,
                trackingData = null,
            ),
        )
    }

    /**
     * Groups on the first character exactly as stored, so "alta" and "Alta" form separate groups.
     * Char ordering is by code, so uppercase groups sort before lowercase ones.
     */
    private fun buildDefaultList(sections: List<CueSubSection>): List<GridItem> {
        val items = mutableListOf<GridItem>()

        // Group by first letter and sort sections within each group
        val grouped = sections
            .groupBy { section ->
                val name = section.name
                // Null, empty or whitespace-only names fall into a null group. sortedBy puts that
                // group first and the loop skips it, so such sections never appear.
                if (name.isNullOrBlank()) null else name[0]
            }
            .toList()
            .sortedBy { (letter, _) -> letter }
            .map { (letter, sectionsInLetter) ->
                letter to sectionsInLetter.sortedBy { it.name }
            }

        // For example, "Bergen", "Arendal" and "Alta" give header my_section_item_0, then rows
        // my_section_subitem_0_0 (Alta) and _0_1 (Arendal), then spacer my_section_spacer_0, then
        // header my_section_item_1 and row my_section_subitem_1_0. If a null group exists it takes
        // index 0, so visible ids start at 1.
        grouped.forEachIndexed { sectionIndex, (letter, groupSections) ->
            if (letter == null) return@forEachIndexed
            // Title item
            items.add(
                GridItem(
                    id = "my_section_item_$sectionIndex",
                    data = GridData.MySectionItem(title = letter.toString()),
                    type = GridItemType.SubSection,
                    style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.MySectionItemStyle),
                    navigationType = NavigationType.None,
                    trackingData = null,
                ),
            )

            // Sub-items
            items += groupSections.mapIndexed { subIndex, subSection ->
                GridItem(
                    id = "my_section_subitem_${sectionIndex}_$subIndex",
                    data = GridData.MySectionItem(
                        title = subSection.name.orEmpty(),
                        href = subSection.href,
                        communityID = subSection.parameters?.valueFor(SectionParameterKey.CommunityIdentifier.rawValue),
                    ),
                    type = GridItemType.SubSection,
                    style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.MySectionSubItemStyle),
                    navigationType = NavigationType.MySectionOverview,
                    trackingData = null,
                )
            }
            // Spacers go only between letter groups. The skipped null group always sorts first, so
            // it never affects this last-group check.
            if (sectionIndex != grouped.size - 1)
                items += GridItem(
                    id = "my_section_spacer_$sectionIndex",
                    data = GridData.Spacer(1.0, null),
                    type = GridItemType.Spacer,
                    style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.MySectionSpacer),
                    navigationType = NavigationType.None,
                    trackingData = null,
                )
        }

        return items
    }
}
