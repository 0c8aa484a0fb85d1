/*
 * Builds the "my section" overview page as a flow of grid models. The header items and the
 * flattened, filtered subsection list are computed once per call. The group items arrive from one
 * flow per selected personalised group, and those flows are merged per layout type. A single
 * request combiner is created first, handed to every group's use case, and only then asked to
 * request all teasers. Each merged emission is wrapped into a new GridModel whose items run
 * header, then group items, then subsections.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueSubSection
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.section.CueSectionPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.section.CueSectionPageRootGroup
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForGroupUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetGroupHeaderComponentItemUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.GetPageContextForPageContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.models.PageContextType
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.valueFor
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.DefaultGroupFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.valueFor
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetMySectionSubSectionUseCase

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import org.koin.core.annotation.Single

/**
 * Koin provides one shared instance. The builder keeps no state besides its injected use cases, so
 * concurrent calls to buildGridModel do not affect each other.
 */
@Single
class MySectionOverViewBuilder(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getCommunityIdentifierUseCase: GetCommunityIdentifierUseCase,
    private val getComponentItemsForGroupUseCase: GetComponentItemsForGroupUseCase,
    private val getGroupHeaderComponentItemUseCase: GetGroupHeaderComponentItemUseCase,
    private val getMySectionSubSectionUseCase: GetMySectionSubSectionUseCase,
    private val personalisedArticlesRepository: PersonalisedArticlesRepository,
    val getPageContextForPageContextTypeUseCase: GetPageContextForPageContextTypeUseCase,
) {

    /**
     * The returned flow first emits a model with empty group items for every layout type, so
     * header and subsections can show before any group delivers. It then emits a new model
     * whenever any group flow updates.
     */
    internal fun buildGridModel(
        gridPageModel: CueSectionPage?,
        traces: List<Double>,
        paywallBuilderHolder: PaywallBuilderHolder,
        availableLayoutTypes: List<ScreenLayoutType>,
    ): Flow<GridModel> {

        val brandInfo = getBrandInfoUseCase.execute()
        val sectionTitle = gridPageModel?.context?.name
        // A fresh identifier is made on every call and used in both the page config and the page
        // context, so the two refer to the same view.
        val generatedViewUUID = UUID.randomUUID().toString()
        // The page type is fixed to Home and content is not allowed, whatever page model is passed
        // in.
        val sectionPageConfig = GridItemData.PageConfig(
            baseUrl = brandInfo.tagBaseUrl,
            sectionParameters = gridPageModel?.resolution?.section?.parametersMap ?: emptyMap(),
            brandCode = brandInfo.brandCode,
            pageType = PageType.Home,
            generatedViewUuid = generatedViewUUID,
            accentThemeName = brandInfo.accentThemeName,
        )

        // Only a SectionPageGroup root yields group options and my-section groups. Any other root,
        // or a null page, leaves group null, so there are no header items and no group flows.
        val group = gridPageModel?.context?.rootGroup as? CueSectionPageRootGroup.SectionPageGroup
        val groupOptions = group?.groupOptions
        // Falls back to "list" when the overview layout option is absent.
        val subSectionOverviewLayout =
            groupOptions?.valueFor(GroupOptions.GroupOptionKey.MySectionOverviewLayout) ?: "list"

        val teaserConfig = GridItemData.TeaserConfig()

        // The header is built only for the COMPACT layout, yet the same list is prepended to every
        // layout type in the final map.
        val headerListGridItems = getGroupHeaderComponentItemUseCase.execute(
            group?.groupOptions?.let {
                GroupOptions.fromGroupOne(
                    it,
                    null,
                    accentThemeName = sectionPageConfig.accentThemeName,
                )
            },
            sectionPageConfig,
            teaserConfig,
            idPrefix = "my_section_overview",
            layoutType = ScreenLayoutType.COMPACT,
        ) ?: emptyList()

        val requestCombiner = PersonalisedArticlesRequestCombiner(personalisedArticlesRepository)
        // Each my-section group becomes one flow. All of them share the request combiner created
        // above.
        val selectedGroupFlows = group?.mySection?.map { myGroup ->
            val groupFacade = DefaultGroupFacade(myGroup, sectionPageConfig)
            val groupOptions = myGroup.groupOptions?.let {
                GroupOptions.fromGroupOne(
                    it,
                    null,
                    accentThemeName = sectionPageConfig.accentThemeName,
                )
            }

            // A group without options is treated as Hide.
            val groupType = groupOptions?.type ?: StoryBlockType.Hide
            getComponentItemsForGroupUseCase.execute(
                type = groupType,
                group = groupFacade,
                groupOptions = groupOptions,
                pageConfig = sectionPageConfig,
                idPrefix = "my_section_overview",
                personalisedArticlesRequestCombiner = requestCombiner,
                availableLayoutTypes = availableLayoutTypes,
            ).onStart {
                // combine emits nothing until each input has emitted once. This seed of empty
                // items per layout type keeps one slow group from holding back the whole page.
                emit(availableLayoutTypes.map { LayoutComponentItems(it, emptyList()) })
            }
        } ?: emptyList()

        // Merges the items of every selected group per layout type
        val combinedFlow = combine(*selectedGroupFlows.toTypedArray()) { groupItems ->
            availableLayoutTypes.map { layoutType ->
                LayoutComponentItems(
                    layoutType,
                    groupItems.flatMap { items ->
                        items.firstOrNull { it.layoutType == layoutType }?.items ?: emptyList()
                    },
                )
            }
        }.onStart { emit(
            availableLayoutTypes.map { LayoutComponentItems(it, emptyList()) }) }

        // Runs after every group flow has been created with this combiner. Building the flows
        // above does not collect them.
        requestCombiner.requestAllTeasers(sectionPageConfig)
        val excludedSectionsURIString = sectionPageConfig.sectionParameters.valueFor(
            SectionParameterKey.SubSectionsExcluded,
        )
        // A value of "a, b" yields ["a", "b"]. A missing parameter leaves nothing excluded.
        val excludedSections = excludedSectionsURIString?.split(",")?.map { it.trim() }
            ?: emptyList()
        // Filtering happens after flattening, so each nested subsection is checked by its own
        // uniqueName. Excluding a parent does not drop its children.
        val subSections = flattenSubsections(gridPageModel?.subsections).filter { cueSubSection ->
            !(excludedSections.contains(cueSubSection.uniqueName))
        }
        // Computed once outside the flow and reused unchanged for every emission.
        val subSectionGridList = getMySectionSubSectionUseCase.execute(subSections, subSectionOverviewLayout)

        return combinedFlow.map { layouts ->
            val toList = layouts.map {
                LayoutComponentItems(
                    it.layoutType,
                    headerListGridItems + it.items + subSectionGridList,
                )
            }
            // items mirrors the layout for the first entry of availableLayoutTypes. It is empty
            // when no layout types are given.
            GridModel(
                items = toList.firstOrNull()?.items ?: emptyList(),
                layoutComponentItems = toList,
                title = sectionTitle,
                remaining = emptyList(),
                nextPageUrl = null,
                pageContext = gridPageModel?.let {
                    // A page context is built only when a page model exists; otherwise data is
                    // null.
                    getPageContextForPageContextTypeUseCase.execute(
                        PageContextType.MYSECTION_PAGE,
                        it,
                        null,
                        null,
                        paywallBuilderHolder,
                        generatedViewUUID,
                    )
                },
                style = getStyleFactoryUseCase.execute()
                    .coreStyle(StyleType.Core.Page),
                traces = traces,
            )
        }
    }

}

/**
 * Lists subsections depth-first with each parent after its descendants. For A with children B
 * (holding C) and D, it yields C, B, D, A: B gives [C, B], D gives [D], and A is appended last. A
 * null list, at any level, contributes nothing.
 */
fun flattenSubsections(subsections: List<CueSubSection>?): List<CueSubSection> {
    if (subsections == null) return emptyList()

    val result = mutableListOf<CueSubSection>()

    for (section in subsections) {
        // Adding section after the recursive result places each parent behind all of its own
        // nested subsections.
        result.addAll(flattenSubsections(section.subSections) + section)
    }

    return result
}
