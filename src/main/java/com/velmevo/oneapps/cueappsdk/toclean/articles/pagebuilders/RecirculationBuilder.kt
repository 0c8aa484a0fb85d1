/*
 * Builds the recirculation blocks shown around an article or section page as flows of UI component
 * items. Each CUE group is wrapped by GetRecirculationGroupFacadeUseCase with a page config, then
 * expanded by GroupBuilder into a flow of items. The per-group flows are merged with combine, so a
 * block emits only once every group in it has emitted, and it re-emits whenever any group changes.
 * An empty block falls back to an empty list, so the combine that merges the blocks is never
 * stalled by one of them.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueGroup
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueRecirculation
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueResolution
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueArticleContentType
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.section.CueSectionPage
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.ArticleRecirculationAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData.PageConfig
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetRecirculationGroupFacadeUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty

import org.koin.core.annotation.Single

/**
 * Koin creates this as a single shared instance, so it holds no per-page state; everything
 * page-specific arrives through method parameters.
 */
@Single
class RecirculationBuilder(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val groupBuilder: GroupBuilder,
    private val getRecirculationGroupFacadeUseCase: GetRecirculationGroupFacadeUseCase
) {

    /**
     * idPrefix becomes the start of each group's id, followed by the group index; for example,
     * AsideList with index 2 gives "section_aside_list_recirculation_2".
     */
    enum class SectionRecirculationType(val idPrefix: String) {
        Aside("section_aside_recirculation_"),
        AsideList("section_aside_list_recirculation_")
    }

    /**
     * Merges three blocks in a fixed order: aside items first, then bottom editorial, then bottom
     * B2B. Because combine waits for all three, the article's recirculation appears only after
     * every block has produced a list. The same request combiner is passed to every block.
     */
    @Suppress("LongParameterList")
    internal fun recirculationItems(
        detailPage: CueDetailPage,
        pageType: PageType,
        template: FrontendTemplate,
        pageConfig: PageConfig,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
        hasPopOverPaywall: Boolean,
        noAds: Boolean,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<List<ComponentItem>> = combine(
        when {
            // The aside block is built only for video or live video content, or for the Podcast,
            // Default and Sponsor templates; any other template gets an empty aside.
            detailPage.context.articleContentType == CueArticleContentType.Video ||
                detailPage.context.articleContentType == CueArticleContentType.LiveVideo ||
                template.type == FrontendTemplate.Type.Podcast ||
                template.type == FrontendTemplate.Type.Default ||
                template.type == FrontendTemplate.Type.Sponsor ->
                asideRecirculation(
                    data = detailPage.aside,
                    pageType = pageType,
                    groupBuilder = groupBuilder,
                    gridConfig = pageConfig,
                    resolution = detailPage.resolution,
                    personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                    hasPopOverPaywall = hasPopOverPaywall,
                    noAds = noAds,
                    availableLayoutTypes = availableLayoutTypes
                )
            else -> flowOf(emptyList())
        },
        when {
            // Sponsor articles skip both bottom blocks, so they show only the aside block.
            template.type != FrontendTemplate.Type.Sponsor ->
                bottomEditorialRecirculation(
                    data = detailPage.bottomEditorial,
                    groupBuilder = groupBuilder,
                    gridConfig = pageConfig,
                    personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                    availableLayoutTypes = availableLayoutTypes
                )
            else -> flowOf(emptyList())
        },
        when {
            template.type != FrontendTemplate.Type.Sponsor ->
                bottomB2BRecirculation(
                    data = detailPage.bottomB2b,
                    groupBuilder = groupBuilder,
                    gridConfig = pageConfig,
                    personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                    availableLayoutTypes = availableLayoutTypes
                )
            else -> flowOf(emptyList())
        },
        { aside, bottomEditorial, bottomB2B -> aside + bottomEditorial + bottomB2B }
    )

    /**
     * Emits one inner list per section aside group and does not flatten them, so callers can place
     * each group separately. It returns a single empty list when the page is null or the selected
     * type has no groups.
     */
    internal fun sectionRecirculationGroups(
        data: CueSectionPage?,
        generatedViewUuid: String,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
        recirculationType: SectionRecirculationType,
        hasPopOverPaywall: Boolean,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<List<List<ComponentItem>>> {
        // Both types read the sectionRecirculationAside groups, but from different pages: Aside
        // uses sectionAside and AsideList uses sectionAsideList.
        val groups =
            when (recirculationType) {
                SectionRecirculationType.Aside -> data?.sectionAside?.page?.rootGroup?.sectionRecirculationAside
                SectionRecirculationType.AsideList -> data?.sectionAsideList?.page?.rootGroup?.sectionRecirculationAside
            } ?: return flowOf(emptyList())
        // Brand info is read only after a non-empty group list is found, because the early return
        // skips it.
        val brandInfo = getBrandInfoUseCase.execute()
        // The page type is always SectionOverview here, and section parameters default to an empty
        // map when the resolution is missing.
        val pageConfig = PageConfig(
            baseUrl = brandInfo.tagBaseUrl,
            brandCode = brandInfo.brandCode,
            hasPopOverPaywall = hasPopOverPaywall,
            pageType = PageType.SectionOverview,
            generatedViewUuid = generatedViewUuid,
            accentThemeName = brandInfo.accentThemeName
        )

        // The prefix ties each group's id to its recirculation type, so ids from Aside and
        // AsideList never collide.
        return sectionAsideRecirculationGroups(
            groups = groups,
            groupBuilder = groupBuilder,
            gridConfig = pageConfig,
            personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
            idPrefix = recirculationType.idPrefix,
            availableLayoutTypes = availableLayoutTypes
        )
    }

    /**
     * Builds the article aside and may place ads between its groups. Ads are attempted only when a
     * resolution exists and its BlockAds parameter is not true. Any failure, or a null result from
     * the ads builder, falls back to plain concatenation of the groups.
     */
    @Suppress("LongParameterList")
    private fun asideRecirculation(
        data: CueRecirculation?,
        pageType: PageType,
        groupBuilder: GroupBuilder,
        gridConfig: PageConfig,
        resolution: CueResolution?,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
        hasPopOverPaywall: Boolean,
        noAds: Boolean,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<List<ComponentItem>> {
        // Each aside group becomes its own item flow with the id "aside_recirculation_<index>".
        // The group's layout items are flattened into their components, so each flow emits one
        // list per group.
        val flows = (data?.page?.rootGroup?.recirculationAside ?: emptyList()).map {
            // The facade receives the caller's page config, and its own config is then passed to
            // itemsForGroup, so the grid config used is the one the adapter returns.
            getRecirculationGroupFacadeUseCase.execute(
                it,
                pageConfig = gridConfig
            )
        }
            .mapIndexed { index, groupAdapter ->
                groupBuilder.itemsForGroup(
                    group = groupAdapter,
                    config = groupAdapter.config,
                    idPrefix = "aside_recirculation_$index",
                    personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                    availableLayoutTypes = availableLayoutTypes
                ).map { layoutItems -> layoutItems.flatMap { it.items } }
            }
        // Ads are inserted between the recirculation groups unless the section blocks them
        return combine(flows) { lists ->
            try {
                // Without a resolution there are no section parameters to check and no input for
                // the ads builder, so groups are simply concatenated.
                if (resolution != null) {
                    // Kotlin's toBoolean treats only "true", in any letter case, as true, so a
                    // missing or other value leaves ads enabled.
                    val adsBlocked =
                        resolution.sectionParameterValue(SectionParameterKey.BlockAds)
                            .toBoolean()
                    if (!adsBlocked) {
                        // The ads builder is created on every emission, so style and brand info
                        // are read again each time a group changes. insertAds gets the groups
                        // still separated, so it can place ads between them.
                        val articleRecirculationAdsList = ArticleRecirculationAdsBuilder(resolution, noAds, getStyleFactoryUseCase.execute(), hasPopOverPaywall, pageType, getBrandInfoUseCase.execute().kachingJsonFormatVersion == 1).insertAds(
                            lists.toList()
                        )
                        // When insertAds returns null, the groups are flattened in order; for
                        // example, groups [a, b] and [c] become [a, b, c].
                        articleRecirculationAdsList ?: lists.toList()
                            .flatten()
                    } else {
                        lists.toList()
                            .flatten()
                    }
                } else {
                    lists.toList().flatten()
                }
            } catch (exception: Exception) {
                // Any exception while checking parameters or inserting ads falls back to the
                // flattened groups, so the aside still shows without ads.
                lists.toList()
                    .flatten()
            }
        }
            .onEmpty { emit(emptyList()) }
    }

    /**
     * combine over an empty list of flows completes without emitting, so onEmpty supplies one
     * empty list; without it, a caller combining this flow would never emit.
     */
    private fun sectionAsideRecirculationGroups(
        groups: List<CueGroup>,
        groupBuilder: GroupBuilder,
        gridConfig: PageConfig,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
        idPrefix: String,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<List<List<ComponentItem>>> = groups.map {
        // Group order is kept, and that order sets the index used in each id.
        getRecirculationGroupFacadeUseCase.execute(
            it,
            pageConfig = gridConfig
        )
    }
        .mapIndexed { index, groupAdapter ->
            groupBuilder.itemsForGroup(
                group = groupAdapter,
                config = groupAdapter.config,
                idPrefix = idPrefix + index,
                personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                availableLayoutTypes = availableLayoutTypes
            ).map { layoutItems -> layoutItems.flatMap { it.items } }
        }
        .let { flows -> combine(flows) { adapters -> adapters.toList() } }
        .onEmpty { emit(emptyList()) }

    /**
     * Same pipeline as the aside block, without ads: the bottom editorial groups are flattened in
     * order under the ids "bottom_editorial_recirculation_<index>", and an empty list is emitted
     * when there are none.
     */
    private fun bottomEditorialRecirculation(
        data: CueRecirculation?,
        groupBuilder: GroupBuilder,
        gridConfig: PageConfig,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<List<ComponentItem>> = (data?.page?.rootGroup?.recirculationBottomEditorial ?: emptyList())
        .map {
            getRecirculationGroupFacadeUseCase.execute(
                it,
                pageConfig = gridConfig
            )
        }
        .mapIndexed { index, groupAdapter ->
            groupBuilder.itemsForGroup(
                group = groupAdapter,
                config = groupAdapter.config,
                idPrefix = "bottom_editorial_recirculation_$index",
                personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                availableLayoutTypes = availableLayoutTypes
            ).map { layoutItems -> layoutItems.flatMap { it.items } }
        }
        .let { flows -> combine(flows) { adapters -> adapters.toList().flatten() } }
        .onEmpty { emit(emptyList()) }

    /**
     * Mirrors the editorial block for the bottom B2B groups, using the ids
     * "bottom_b2b_recirculation_<index>". Its items always come after the editorial items in the
     * merged article list.
     */
    private fun bottomB2BRecirculation(
        data: CueRecirculation?,
        groupBuilder: GroupBuilder,
        gridConfig: PageConfig,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<List<ComponentItem>> = (data?.page?.rootGroup?.recirculationBottomB2B ?: emptyList())
        .map {
            getRecirculationGroupFacadeUseCase.execute(
                it,
                pageConfig = gridConfig
            )
        }
        .mapIndexed { index, groupAdapter ->
            groupBuilder.itemsForGroup(
                group = groupAdapter,
                config = groupAdapter.config,
                idPrefix = "bottom_b2b_recirculation_$index",
                personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                availableLayoutTypes = availableLayoutTypes
            ).map { layoutItems -> layoutItems.flatMap { it.items } }
        }
        .let { flows -> combine(flows) { adapters -> adapters.toList().flatten() } }
        .onEmpty { emit(emptyList()) }
}
