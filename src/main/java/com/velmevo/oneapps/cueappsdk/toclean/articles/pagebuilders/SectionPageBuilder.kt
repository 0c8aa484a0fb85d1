/*
 * Builds the grid model flow for a section overview page from a Cue section page.
 * buildSectionGridModel works out the page config, the next-page URL, the ad indexer and an
 * optional Zephr component once. It then picks one of two item paths. Pages whose root group is
 * not a section group go through HomePageBuilder. All other pages go through sectionItems, which
 * combines desked news teasers, latest-article teasers, html groups and two recirculation flows
 * into a template. Ad indexers and recirculation indexes are cached per URL identifier or page
 * context id, so later pages of the same section carry on from the state the previous page left.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.SectionPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.Templatable
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.asDeferredWrappableTemplatableList
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.asTemplatableComponentItemList
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueGroup
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.section.CueSectionPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.section.CueSectionPageRootGroup
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.data.zephr.models.ZephrType
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTrackerService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetFinalTeasersFromCueDeskedTeasersUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetFinalTeasersFromCueTeasersUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.GetPageContextForPageContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.zephr.usecases.GetZephrComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.ads.AdIndexer
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.SimplePageAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.SectionPageFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.DefaultGroupFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.ZephrBuilder
import com.velmevo.oneapps.cueappsdk.toclean.cache.AdIndexerCacheDataSource
import com.velmevo.oneapps.cueappsdk.toclean.cache.RecirculationCacheDataSource
import com.velmevo.oneapps.cueappsdk.toclean.models.PageInfo
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildSectionPageTemplateUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.CreateInternalUrlIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetNextPageQueryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPageInfoUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetSubLevelNavigationUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ToolBarActionForMySectionUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

import java.util.UUID

/**
 * Registered as a Koin single, so one instance and its injected use cases serve every section
 * page. The internal fields are read back by BuildSectionGridModelCollectorFlow when it assembles
 * each grid model, and getSubLevelNavigationUseCase may be null.
 */
@Single
class SectionPageBuilder(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    internal val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    @Provided internal val authenticationService: AuthenticationService,
    @Provided private val performanceTrackerService: PerformanceTrackerService,
    internal val getSubLevelNavigationUseCase: GetSubLevelNavigationUseCase?,
    internal val adIndexerCacheDataSource: AdIndexerCacheDataSource,
    internal val recirculationCacheDataSource: RecirculationCacheDataSource,
    private val getFinalTeasersFromCueDeskedTeasersUseCase: GetFinalTeasersFromCueDeskedTeasersUseCase,
    private val getFinalTeasersFromCueTeasersUseCase: GetFinalTeasersFromCueTeasersUseCase,
    private val buildSectionPageTemplateUseCase: BuildSectionPageTemplateUseCase,
    internal val createUrlIdentifierUseCase: CreateInternalUrlIdentifierUseCase,
    private val toolBarActionForMySectionUseCase: ToolBarActionForMySectionUseCase,
    private val getNextPageQueryUseCase: GetNextPageQueryUseCase,
    private val getPageInfoUseCase: GetPageInfoUseCase,
    private val personalisedArticlesRepository: PersonalisedArticlesRepository,
    private val homePageBuilder: HomePageBuilder,
    private val groupBuilder: GroupBuilder,
    private val recirculationBuilder: RecirculationBuilder,
    internal val getPageContextForPageContextTypeUseCase: GetPageContextForPageContextTypeUseCase,
    private val getZephrComponentUseCase: GetZephrComponentUseCase
) {

    /**
     * Returns a cold flow that emits one GridModel per emission of the layout items flow, and
     * throws IllegalArgumentException when gridPage is null. Page info, next-page URL, ad indexer,
     * Zephr component and toolbar action are computed before the return, so they stay fixed for
     * the life of the returned flow while the items can re-emit as teaser sources update.
     */
    internal fun buildSectionGridModel(
        gridPage: CueSectionPage?,
        url: String,
        traces: List<Double>? = null,
        paywallBuilderHolder: PaywallBuilderHolder,
        availableLayoutTypes: List<ScreenLayoutType>,
        performanceMeasurementTransactionName: String? = null
    ): Flow<GridModel> {
        requireNotNull(gridPage) { "Missing section data" }
        val brandInfo = getBrandInfoUseCase.execute()
        val sectionName = gridPage.resolution.section?.name
        // The performance tag is only set when both a transaction name and a section name are
        // present.
        if (performanceMeasurementTransactionName != null && sectionName != null) {
            performanceTrackerService.setTag(
                "name",
                sectionName,
                performanceMeasurementTransactionName
            )
        }
        val pageInfo = getPageInfoUseCase.execute(url)

        // Without latest articles there is never a next page. Example: offset 0, count 10, total
        // 25 gives articlesOnPage 10, which is below 25, so the URL is the section href plus the
        // query for appExtraAmount items starting at 10.
        val nextPageUrl = gridPage.latestArticles?.let { latestArticles ->
            val appExtraAmountObject: Any =
                gridPage.sectionParameterValue(SectionParameterKey.AppExtraAmount) ?: 8
            // The section parameter may hold any value type, so it is parsed through its string
            // form; a value that is not an integer makes parseInt throw NumberFormatException.
            val appExtraAmount = Integer.parseInt(appExtraAmountObject.toString())
            val offset = latestArticles.offset ?: 0
            val count = latestArticles.count ?: 0
            val total = latestArticles.total ?: 0
            val articlesOnPage = offset + count
            val actualTotal = total

            // Missing offset, count or total count as 0, so a page with no total never gets a next
            // page.
            if (articlesOnPage < actualTotal) {
                gridPage.resolution.section?.href + getNextPageQueryUseCase.execute(
                    appExtraAmount,
                    articlesOnPage
                )
            } else {
                null
            }
        }

        // One id per build, shared by the page config, the recirculation groups and the page
        // context, so everything on this page view reports the same view id.
        val generatedViewUuid = UUID.randomUUID().toString()
        // Only the first page of a section has no back button; hasNextPage follows directly from
        // whether a next-page URL was derived.
        val pageConfig = GridItemData.PageConfig(
            baseUrl = brandInfo.tagBaseUrl,
            hasNextPage = nextPageUrl != null,
            isNextPage = pageInfo.isFirstPage.not(),
            vodNoAds = gridPage.sectionParameterValue(SectionParameterKey.Vod),
            sectionParameters = gridPage.resolution.section?.parametersMap ?: mapOf(),
            brandCode = brandInfo.brandCode,
            pageType = PageType.SectionOverview,
            generatedViewUuid = generatedViewUuid,
            accentThemeName = brandInfo.accentThemeName
        )

        // Pages without a section root group are laid out like the home page
        val hasHomePageLayout = gridPage.context.rootGroup !is CueSectionPageRootGroup.SectionGroup
        // The first page always starts a fresh ad indexer. Later pages reuse the indexer the
        // previous page saved under this URL's identifier, so ad numbering continues across pages,
        // and they fall back to a new one when nothing is cached.
        val adIndexer = if (pageInfo.isFirstPage) AdIndexer()
        else adIndexerCacheDataSource.getAdIndexer(
            createUrlIdentifierUseCase.execute(url)
        ) ?: AdIndexer()

        // A new combiner per build is handed to every teaser source below. requestAllTeasers is
        // only called after all of those sources have been built.
        val personalisedArticlesRequestCombiner = PersonalisedArticlesRequestCombiner(
            personalisedArticlesRepository = personalisedArticlesRepository
        )

        // Optional Zephr component for Section type using Info_Proposal_Top
        val zephrBuilder = paywallBuilderHolder.builder as? ZephrBuilder
        // Only a ZephrBuilder holder can yield a component, and it is only built when the builder
        // returns data for INFO_PROPOSAL_TOP.
        val zephrComponent = zephrBuilder?.getDataForType(ZephrType.INFO_PROPOSAL_TOP, null)
            ?.let {
                getZephrComponentUseCase.execute(
                    ZephrType.INFO_PROPOSAL_TOP,
                    it,
                    null,
                    "section_page_zephr_info_proposal_top"
                )
            }

        // The home-layout path returns its per-layout items as they are, without the section ads
        // or the Zephr component added on the section path.
        val layoutComponentItemsFlow: Flow<List<LayoutComponentItems>> = if (hasHomePageLayout) {
            homePageItems(
                gridPage,
                pageConfig,
                personalisedArticlesRequestCombiner,
                availableLayoutTypes,
                paywallBuilderHolder
            )
        } else {
            // Multiple ad tiles are only enabled when the brand's kaching JSON format version is
            // exactly 1.
            val sectionPageAdsBuilder = SimplePageAdsBuilder.forSectionPage(
                resolution = gridPage.resolution,
                usesFormats = brandInfo.kachingJsonFormatVersion == 1
            )
            // The section path builds one flat item list, adds section ad instructions to it
            // through the shared ad indexer, and then repeats the same list for every available
            // layout type.
            sectionItems(
                gridPage,
                pageInfo,
                pageConfig,
                sectionPageAdsBuilder,
                "section_page_${url}",
                combiner = personalisedArticlesRequestCombiner,
                availableLayoutTypes
            ).mapNotNull { sectionComponentItems ->
                // Each emission numbers its ads from the indexer the page started with, so a
                // re-emission gives its ads the same numbers again.
                val pageAdIndexer = adIndexer.clone()
                val componentItems = addAdInstructionsForSection(
                    sectionPageAdsBuilder,
                    pageAdIndexer,
                    pageInfo,
                    sectionComponentItems.toMutableList()
                )
                // Saving the indexer under the next page's identifier is what lets that page pick
                // it up when it builds its own ad indexer. This runs on every emission, so the
                // latest indexer state is stored. Nothing is saved for the last page.
                nextPageUrl?.let {
                    adIndexerCacheDataSource.saveAdIndexer(
                        createUrlIdentifierUseCase.execute(it),
                        pageAdIndexer
                    )
                }
                // When present, the Zephr component is placed in front of the items of every
                // layout type.
                availableLayoutTypes.map { layoutType ->
                    LayoutComponentItems(layoutType, listOfNotNull(zephrComponent) + componentItems)
                }
            }
        }

        val toolBarAction = toolBarActionForMySectionUseCase.execute(
            sectionParameters = pageConfig.sectionParameters,
            sectionHref = gridPage.resolution.section?.href
        )
        // Requests are started once all teaser flows are assembled and before the caller collects
        // the returned flow.
        personalisedArticlesRequestCombiner.requestAllTeasers(pageConfig)

        // Nothing upstream runs until the caller collects. Each layout item list is then turned
        // into a GridModel by the collector, using the values captured above.
        return flow {
            layoutComponentItemsFlow.collect(
                BuildSectionGridModelCollectorFlow(
                    this,
                    this@SectionPageBuilder,
                    gridPage,
                    pageConfig,
                    brandInfo,
                    paywallBuilderHolder,
                    generatedViewUuid,
                    hasHomePageLayout,
                    nextPageUrl,
                    traces,
                    toolBarAction,
                    url
                )
            )
        }
    }

    /**
     * A thin wrapper that fixes the boolean argument of sectionRecirculationGroups to false. It
     * returns one component list per recirculation group.
     */
    private fun recirculationGroups(
        data: CueSectionPage,
        viewUuid: String,
        combiner: PersonalisedArticlesRequestCombiner,
        recirculationSectionType: RecirculationBuilder.SectionRecirculationType,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<List<List<ComponentItem>>> = recirculationBuilder.sectionRecirculationGroups(
        data,
        viewUuid,
        combiner,
        recirculationSectionType,
        false,
        availableLayoutTypes
    )

    private fun homePageItems(
        gridPage: CueSectionPage,
        pageConfig: GridItemData.PageConfig,
        combiner: PersonalisedArticlesRequestCombiner,
        availableLayoutTypes: List<ScreenLayoutType>,
        paywallBuilderHolder: PaywallBuilderHolder
    ): Flow<List<LayoutComponentItems>> {
        // If the root group is not a homepage group, both the area names and the root group passed
        // on are null.
        val homepageGroup = gridPage.context.rootGroup as? CueSectionPageRootGroup.HomepageGroup
        return homePageBuilder.homepageItems(
            gridPage,
            areaNames = homepageGroup?.areaNames,
            homePageGroup = homepageGroup,
            pageConfig = pageConfig,
            personalisedArticlesRequestCombiner = combiner,
            availableLayoutTypes = availableLayoutTypes,
            paywallBuilderHolder = paywallBuilderHolder
        )
    }

    /**
     * Merges news, latest teasers, html groups and both recirculation kinds into a template-built
     * item list. The combined flow emits again whenever any source emits, and each emission also
     * stores the recirculation index reached.
     */
    private fun sectionItems(
        gridPage: CueSectionPage,
        pageInfo: PageInfo,
        pageConfig: GridItemData.PageConfig,
        sectionPageAdsBuilder: SimplePageAdsBuilder?,
        idPrefix: String,
        combiner: PersonalisedArticlesRequestCombiner,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<List<ComponentItem>> {
        val rootGroup = gridPage.context.rootGroup as? CueSectionPageRootGroup.SectionGroup
        // Desked news teasers and html groups belong to the first page only; later pages are built
        // from latest articles alone.
        val newsTeasers = if (pageInfo.isFirstPage) rootGroup?.news.orEmpty() else emptyList()
        // News teasers without content have no id and so cannot exclude a latest article.
        val newsTeasersIds = newsTeasers.mapNotNull { it.content?.id }
        val latestArticles = gridPage.latestArticles
        // Latest articles that are already shown as news teasers are left out
        val latestTeasers = latestArticles?.items.orEmpty().filter { newsTeasersIds.contains(it.id).not() }

        // Both teaser flows share the same combiner and id prefix, so their items are requested
        // together and keyed in the same namespace.
        val deskedTeasersFlow = getFinalTeasersFromCueDeskedTeasersUseCase.execute(
            cueDeskedTeasers = newsTeasers,
            personalisedArticlesRequestCombiner = combiner,
            pageConfig = pageConfig,
            idPrefix = idPrefix
        )
            .onStart {
                addCriticalMetricCheckpoint("sectionItems_cueDeskedTeasersItems_start")
            }
        val teasersFlow = getFinalTeasersFromCueTeasersUseCase.execute(
            teasers = latestTeasers,
            personalisedArticlesRequestCombiner = combiner,
            pageConfig = pageConfig,
            idPrefix = idPrefix
        )
            .onStart {
                addCriticalMetricCheckpoint("sectionItems_getCueTeasersItems_start")
            }
        // Waits for both teaser flows to emit once, then re-emits on every update, with desked
        // teasers always ahead of the latest ones.
        val sectionItemsFlow = combine(deskedTeasersFlow, teasersFlow) { deskedTeasers, teasers ->
            deskedTeasers + teasers
        }

        // Aside groups are flattened into a single list after each group gets its own aside ad
        // instructions.
        val openingRecirculationGroupsFlow = recirculationGroups(
            gridPage,
            pageConfig.generatedViewUuid,
            combiner,
            RecirculationBuilder.SectionRecirculationType.Aside,
            availableLayoutTypes
        )
            .onStart {
                addCriticalMetricCheckpoint("sectionItems_openingRecirculationGroups_start")
            }
            .map { groups ->
                groups.flatMap { templateComponentItems ->
                    addAdInstructionsForAside(
                        sectionPageAdsBuilder,
                        templateComponentItems.toMutableList()
                    )
                }
            }

        // Cached groups and the index are read once, when the flow is built. The cached groups are
        // put in front of the newly built AsideList groups so template indexes continue from
        // earlier pages of the same context. The first page starts its context afresh, as it
        // starts a fresh ad indexer, so a page built again neither repeats nor shifts its groups.
        if (pageInfo.isFirstPage) {
            recirculationCacheDataSource.saveRecirculationGroups(gridPage.context.id.orEmpty(), emptyList())
            recirculationCacheDataSource.saveCurrentIndex(gridPage.context.id.orEmpty(), 0)
        }
        val cachedRecirculationGroups = recirculationCacheDataSource.getRecirculationGroups(gridPage.context.id.orEmpty()).orEmpty()
        val currentRecirculationIndex = recirculationCacheDataSource.getCurrentIndex(gridPage.context.id.orEmpty())
        val recirculationGroupsFlow = recirculationGroups(
            gridPage,
            pageConfig.generatedViewUuid,
            combiner,
            RecirculationBuilder.SectionRecirculationType.AsideList,
            availableLayoutTypes
        )
            .map { newRecirculationGroups ->
                newRecirculationGroups.map { templateComponentItems ->
                    addAdInstructionsForAsideList(
                        gridPage.context.id,
                        templateComponentItems.toMutableList()
                    )
                }
            }
            .onStart {
                addCriticalMetricCheckpoint("sectionItems_asideList_recirculationGroups_start")
            }
            .map { groups -> cachedRecirculationGroups + groups }

        // combine emits nothing until all four flows have emitted once. That is why later pages
        // pass flowOf(emptyList()) instead of the html group flow.
        return combine(
            sectionItemsFlow,
            if (pageInfo.isFirstPage) {
                htmlGroupItems(
                    rootGroup,
                    pageConfig,
                    combiner,
                    availableLayoutTypes
                )
                    .onStart {
                        addCriticalMetricCheckpoint("sectionItems_htmlGroupItems_start")
                    }
            } else {
                flowOf(emptyList<ComponentItem>())
            },
            openingRecirculationGroupsFlow,
            recirculationGroupsFlow
        ) { newsList, htmlGroupsItems, openingRecirculation, asideListRecirculation ->

            val combined = SectionPageFacade(
                newsList.asDeferredWrappableTemplatableList(),
                htmlGroupsItems.asTemplatableComponentItemList(),
                openingRecirculation.map { Templatable.ComponentItemTemplatable(it) },
                asideListRecirculation.map { Templatable.TemplatableGroup(it) }
            )

            // The header is only included on the first page, and rate-limited recirculation starts
            // at the index stored by the previous build for this page context.
            val template = buildSectionPageTemplateUseCase.execute(
                pageContent = combined,
                pageConfig = pageConfig,
                teaserConfig = GridItemData.TeaserConfig(),
                includeHeader = pageInfo.isFirstPage,
                idPrefix = idPrefix,
                rateLimitedRecirculationStartIndex = currentRecirculationIndex
            )

            // Stores the index of the last recirculation list group the template used, or 0 when
            // the template reports none, so the next build for this context starts from there.
            recirculationCacheDataSource.saveCurrentIndex(
                gridPage?.context?.id ?: "",
                index = template
                    .indexes[SectionPageTemplateComponentSource.RecirculationListGroups]
                    ?: 0
            )

            template.items
        }
    }

    /**
     * Html groups without a group area are skipped, but the index still counts every news entry.
     * Example: with news [A without area, B], only B is built, with grid id section_html_group_1.
     */
    private fun htmlGroupItems(
        rootGroup: CueSectionPageRootGroup.SectionGroup?,
        pageConfig: GridItemData.PageConfig,
        combiner: PersonalisedArticlesRequestCombiner,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<List<ComponentItem>> = HtmlGroupItemsCombineFlow(
        *rootGroup?.news.orEmpty()
            .mapIndexedNotNull { index, htmlGroup ->
                val groupFacade = if (htmlGroup.groupArea != null) {
                    // The group area is wrapped as a CueGroup of type html, so the generic group
                    // builder can lay it out.
                    DefaultGroupFacade(
                        group = CueGroup(
                            "html",
                            htmlGroup.groupOptions,
                            htmlGroup.groupArea
                        ),
                        config = pageConfig
                    )
                } else {
                    null
                }
                groupFacade?.let {
                    // Each html group gets its own flow; HtmlGroupItemsCombineFlow joins them in
                    // news order.
                    groupBuilder.itemsForGroup(
                        group = it,
                        config = pageConfig,
                        idPrefix = "section_html_group_$index",
                        personalisedArticlesRequestCombiner = combiner,
                        availableLayoutTypes = availableLayoutTypes
                    ).map { layouts -> layouts.firstOrNull()?.items.orEmpty() }
                }
            }
            .toTypedArray()
    )

    // The section's items with the top banner in front on the first page and the ad after this
    // page at the end; each ad takes the next number of the page's ad indexer.
    private fun addAdInstructionsForSection(
        adsBuilder: SimplePageAdsBuilder?,
        adIndexer: AdIndexer,
        pageInfo: PageInfo,
        items: MutableList<ComponentItem>,
    ): List<ComponentItem> {
        val styleFactory = getStyleFactoryUseCase.execute()
        if (pageInfo.isFirstPage) {
            adsBuilder?.topBannerAdData?.let { ad ->
                ad.index = adIndexer.nextAdIndex()
                items.add(0, ad.embedInGrid(styleFactory, null, spanSize = 12))
            }
        }
        adsBuilder?.adDataAfterPage(pageInfo.pageIndex)?.let { ad ->
            ad.index = adIndexer.nextAdIndex()
            items.add(ad.embedInGrid(styleFactory, null, spanSize = 12))
        }
        return items
    }

    // An aside group is followed by the divider ad, when the section has one.
    private fun addAdInstructionsForAside(
        adsBuilder: SimplePageAdsBuilder?,
        items: MutableList<ComponentItem>,
    ): List<ComponentItem> {
        adsBuilder?.dividerAdData?.let { ad ->
            items.add(ad.embedInGrid(getStyleFactoryUseCase.execute(), null, spanSize = 12))
        }
        return items
    }

    // Recirculation list groups are kept per page context, so a later page can put the groups of
    // the earlier pages in front of its own.
    private fun addAdInstructionsForAsideList(
        contextId: String?,
        items: MutableList<ComponentItem>,
    ): List<ComponentItem> {
        val id = contextId.orEmpty()
        val stored = recirculationCacheDataSource.getRecirculationGroups(id).orEmpty()
        // A group emitted again is stored once.
        if (items !in stored) recirculationCacheDataSource.saveRecirculationGroups(id, stored + listOf(items.toList()))
        return items
    }
}
