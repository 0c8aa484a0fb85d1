/*
 * Walks a page template item by item and turns slices of the page adapter's content sources into
 * component items. A per-source cursor in the caller's indexes map advances with each slice, so
 * later template items and later pages continue where the previous slice ended. Component items
 * take either a fixed count or the rest of their source, expanding each templatable through the
 * component item use case. Grid component groups take a fixed count and pack the first item of
 * each templatable into a two-column teaser grid. An instance flag lets only the first parsed
 * component of the first page hide its separator, so execute resets it before any parsing.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.core.factories.StyleObject

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.Templatable
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemAmount
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemComponentGroupType
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemComponentSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.templatable.usecases.GetComponentItemsFromTemplatableUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.styling.setExtraBackgroundColors
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.PageAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.SubGridData

import org.koin.core.annotation.Factory

/**
 * Because shouldHideFirstSeparator lives on the instance, two execute calls running at once on one
 * instance would share and clear the same flag.
 */
@Factory
class DefaultParsePageTemplateUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getComponentItemsFromTemplatableUseCase: GetComponentItemsFromTemplatableUseCase
) : ParsePageTemplateUseCase {
    /**
     * Set from isFirstPage at the start of every execute call. It is cleared after the first
     * parseTemplateable call with a non-null templatable. The Grid path neither reads nor clears
     * it.
     */
    private var shouldHideFirstSeparator: Boolean = false

    /**
     * Mutates indexes in place and returns the same map in the result, so the caller's map already
     * holds the advanced cursors. A source that is absent from the map starts at cursor 0.
     */
    override fun execute(
        templateItems: List<TemplateItem>,
        pageAdapter: PageAdapter,
        indexes: MutableMap<TemplateItemComponentSource, Int>,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        isFirstPage: Boolean,
        idPrefix: String
    ): ParsedPageTemplate {
        val items = mutableListOf<ComponentItem>()

        shouldHideFirstSeparator = isFirstPage

        templateItems.forEachIndexed { templateIndex, templateItem ->
            var currentIndex = 0
            with(pageAdapter) {
                // currentIndex is the full size of the source list and serves as the upper bound
                // for every slice below.
                val itemWrapper = getItemWrapper(templateItem.componentSource).also {
                    currentIndex = it.size
                }

                when (templateItem) {
                    is TemplateItem.Component -> {
                        when (val amount = templateItem.amount) {
                            is TemplateItemAmount.Fixed -> {
                                // Example: with cursor 3, amount 4 and source size 5, this takes
                                // subList(3, 5), which is two items, and the cursor becomes 5. A
                                // cursor already at or past the end is clamped, so the slice is
                                // empty instead of throwing.
                                val subList = itemWrapper.subList(
                                    Integer.min(indexes[templateItem.componentSource] ?: 0, itemWrapper.size),
                                    Integer.min(
                                        (indexes[templateItem.componentSource] ?: 0) + amount.amount,
                                        currentIndex
                                    )
                                )
                                // Overrides from this template item apply to this slice only;
                                // later template items start again from the base teaserConfig.
                                val updatedTeaserConfig = teaserConfig.override(templateItem.itemConfigOverride)
                                // Each templatable may expand to several component items, which
                                // are flattened in order. The id index counts within this slice,
                                // so with idPrefix "p" and template item 2 the first sliced teaser
                                // is "p_item_2_teaser_0", whatever its position in the source.
                                items.addAll(
                                    subList.mapIndexed { index, templatable ->
                                        parseTemplateable(
                                            templatable = templatable,
                                            pageConfig = pageConfig,
                                            teaserConfig = updatedTeaserConfig,
                                            template = templateItem.teaserVariantIdentifier,
                                            idPrefix = "${idPrefix}_item_${templateIndex}_teaser_$index"
                                        )
                                    }.flatMap { it }
                                )
                                // The cursor advances by the amount but never past the source
                                // size.
                                indexes[templateItem.componentSource] =
                                    Integer.min((indexes[templateItem.componentSource] ?: 0) + amount.amount, currentIndex)
                            }

                            TemplateItemAmount.All -> {
                                // All takes everything from the cursor to the end of the source.
                                val subList = itemWrapper.subList(
                                    Integer.min(indexes[templateItem.componentSource] ?: 0, itemWrapper.size),
                                    currentIndex
                                )
                                val updatedTeaserConfig = teaserConfig.override(templateItem.itemConfigOverride)
                                items.addAll(
                                    subList.mapIndexed { index, templatable ->
                                        parseTemplateable(
                                            templatable = templatable,
                                            pageConfig = pageConfig,
                                            teaserConfig = updatedTeaserConfig,
                                            template = templateItem.teaserVariantIdentifier,
                                            idPrefix = "${idPrefix}_item_${templateIndex}_teaser_$index"
                                        )
                                    }.flatMap { it }
                                )
                                // Marks the source as used up, so a later Fixed or All item on the
                                // same source gets an empty slice.
                                indexes[templateItem.componentSource] = currentIndex
                            }
                        }
                    }

                    is TemplateItem.ComponentGroup -> {
                        // Only Grid groups produce output. Other group types add nothing and leave
                        // the cursor where it was, so their items stay available to later template
                        // items.
                        when (templateItem.groupType) {
                            TemplateItemComponentGroupType.Grid -> {
                                // Only a Fixed amount builds a grid. All adds nothing and does not
                                // move the cursor.
                                when (val amount = templateItem.amount) {
                                    is TemplateItemAmount.Fixed -> {
                                        // Uses the same clamping as the Component case, so the
                                        // slice is empty once the cursor reaches the end of the
                                        // source.
                                        val startIndex = Integer.min(indexes[templateItem.componentSource] ?: 0, currentIndex)
                                        val endIndex = Integer.min(startIndex + amount.amount, currentIndex)
                                        val subList = itemWrapper.subList(startIndex, endIndex)

                                        val columnCount = 2
                                        // The container style takes its extra background colors
                                        // from the base teaserConfig, not the overridden one. It
                                        // is null when the factory returns no DefaultGridContainer
                                        // style.
                                        val outerGridBackgroundStyle = getStyleFactoryUseCase.execute()
                                            .teaserStyle<StyleObject>(StyleType.Teaser.DefaultGridContainer)
                                            ?.setExtraBackgroundColors(teaserConfig)
                                        // Only the first component item of each templatable is shown in the grid
                                        val teasers = subList.mapIndexed { index, templatable ->
                                            getComponentItemsFromTemplatableUseCase.execute(
                                                templatable = templatable,
                                                pageConfig = pageConfig,
                                                teaserConfig = teaserConfig.override(templateItem.itemConfigOverride),
                                                template = templateItem.teaserVariantIdentifier,
                                                idPrefix = "${idPrefix}_item_${templateIndex}_teaser_$index"
                                            ).firstOrNull() as GridItem?
                                        }.filterNotNull()

                                        // teasers already excludes templatables that produced no
                                        // first item, so the group can hold fewer teasers than the
                                        // slice. The group theme comes from the base teaserConfig.
                                        val teaserGroup = SubGridData.TeaserGroup(
                                            columnCount,
                                            teasers,
                                            teaserConfig.theme
                                        )

                                        // The whole group becomes one TeaserGrid item whose id
                                        // ends in "_grid" and whose content ids come from the
                                        // group. It keeps its place in template order among the
                                        // surrounding items.
                                        items.add(
                                            GridItem(
                                                "${idPrefix}_item_${templateIndex}_grid",
                                                null,
                                                teaserGroup.itemContentIds,
                                                GridItemType.TeaserGrid,
                                                teaserGroup,
                                                NavigationType.None,
                                                outerGridBackgroundStyle,
                                                12,
                                                null,
                                                emptyList()
                                            )
                                        )

                                        // The cursor advances exactly as in the Component Fixed
                                        // case, capped at the source size.
                                        indexes[templateItem.componentSource] =
                                            Integer.min(startIndex + amount.amount, currentIndex)
                                    }

                                    is TemplateItemAmount.All -> Unit
                                }
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }

        // Items are returned in template order, and the indexes map is the caller's own map, now
        // advanced.
        return ParsedPageTemplate(items, indexes)
    }

    /**
     * Produces the component items for one templatable and passes the current separator flag in a
     * copy of teaserConfig.
     */
    private fun parseTemplateable(
        templatable: Templatable?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        template: String,
        idPrefix: String
    ): List<ComponentItem> {
        // A null templatable returns early without clearing the flag, so the next non-null
        // templatable can still hide its separator.
        if (templatable == null) {
            return emptyList()
        }
        val items = mutableListOf<ComponentItem>()

        // If the use case returns null, items stays empty, but the flag is still cleared below.
        getComponentItemsFromTemplatableUseCase.execute(
            templatable = templatable,
            pageConfig = pageConfig,
            teaserConfig = teaserConfig.copy(
                shouldHideFirstSeparator = shouldHideFirstSeparator
            ),
            template = template,
            idPrefix = idPrefix
        )?.let {
            items.addAll(it.filterNotNull())
        }

        // Only the first parsed item of the first page may hide its separator
        shouldHideFirstSeparator = false

        return items
    }
}
