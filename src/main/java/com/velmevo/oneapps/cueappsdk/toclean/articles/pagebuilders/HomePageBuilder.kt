/*
 * Builds the home page as a flow of GridModel values. buildGridModel derives a page config from
 * brand info and the section resolution, gets per-layout items from homepageItems, combines them
 * with navigation data, and wraps each result in a GridModel carrying page context and tracking
 * data. homepageItems picks valid groups from the named root-group areas and wraps each in an
 * adapter, choosing a specialised facade in getGroupAdapter. It then turns each visible group into
 * a HomePageItemFlow, which HomePageItemsCombineFlow merges per layout type. One
 * PersonalisedArticlesRequestCombiner is shared by every group's item flow, and requestAllTeasers
 * is called on it once the flow chain is built.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import kotlinx.coroutines.flow.FlowCollector
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.toLayoutComponentItems
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.zephr.ZephrComponent
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.core.factories.StyleObject

import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.components.models.CimTrackingData
import com.velmevo.oneapps.cueappsdk.data.components.models.NmoTrackingData
import com.velmevo.oneapps.cueappsdk.data.components.models.contentIds
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueGroup
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.mysection.CueMySectionDataMap
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.section.CueSectionPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.section.CueSectionPageRootGroup
import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.data.zephr.models.ZephrType
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.GridPageContext
import com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTrackerService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.GetPageContextForPageContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsHomepageUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.MapUrlContentTypeToPageContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.zephr.usecases.GetZephrComponentUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.HomePageAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.CueContentDataSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.CustomizableGroupFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.DefaultGroupFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.MySectionGroupFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.OpeningGroupFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.sectionParameterValue as gridItemSectionParameterValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.ZephrBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue
import com.velmevo.oneapps.cueappsdk.toclean.usecases.CreateInternalUrlIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetSubLevelNavigationUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetTopicsNavigationDataUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ToolBarActionForMySectionUseCase

import io.ktor.http.Url
import io.ktor.http.fullPath

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEmpty

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Registered as a Koin singleton, so one instance and its injected use cases serve every home page
 * build.
 */
@Single
class HomePageBuilder(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    internal val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getCommunityIdentifierUseCase: GetCommunityIdentifierUseCase,
    private val createUrlIdentifierUseCase: CreateInternalUrlIdentifierUseCase,
    private val toolBarActionForMySectionUseCase: ToolBarActionForMySectionUseCase,
    private val getTopicsNavigationDataUseCase: GetTopicsNavigationDataUseCase,
    private val mySectionRepository: MySectionRepository,
    private val personalisedArticlesRepository: PersonalisedArticlesRepository,
    @Provided private val authenticationService: AuthenticationService,
    @Provided private val performanceTrackerService: PerformanceTrackerService,
    private val groupBuilder: GroupBuilder,
    private val mapUrlContentTypeToPageContextTypeUseCase: MapUrlContentTypeToPageContextTypeUseCase,
    private val getPageContextForPageContextTypeUseCase: GetPageContextForPageContextTypeUseCase,
    private val getSubLevelNavigationUseCase: GetSubLevelNavigationUseCase,
    private val getZephrComponentUseCase: GetZephrComponentUseCase,
    private val isHomePageUrlUseCase: IsHomepageUrlUseCase
) {

    /**
     * The showTopics flag picks the navigation source, and traces defaults to an empty list in the
     * model; the returned flow emits a new model whenever the items or the navigation change.
     */
    internal fun buildGridModel(
        gridPage: CueSectionPage?,
        mySectionData: CueMySectionDataMap? = null,
        showTopics: Boolean = false,
        traces: List<Double>? = null,
        paywallBuilderHolder: PaywallBuilderHolder,
        availableLayoutTypes: List<ScreenLayoutType>,
        performanceMeasurementTransactionName: String? = null
    ): Flow<GridModel> {
        val brandInfo = getBrandInfoUseCase.execute()
        val sectionName = gridPage?.resolution?.section?.name
        // The performance tag is set only when both the section name and the transaction name are
        // non-null.
        sectionName?.let {
            performanceMeasurementTransactionName?.let { perfName ->
                performanceTrackerService.setTag("name", it, perfName)
            }
        }
        // A fresh id per call, shared by the page config and the page context, so both describe
        // the same view.
        val viewUuid = UUID.randomUUID().toString()
        val config = GridItemData.PageConfig(
            baseUrl = brandInfo.tagBaseUrl,
            showDate = brandInfo.showDateOnHomePage,
            pageType = PageType.Home,
            adsPageTypeOverride = when(isHomePageUrlUseCase.execute(gridPage?.resolution?.section?.href ?: "")) {
                true -> PageType.Home
                else -> PageType.SectionOverview
            },
            mySectionRepository = mySectionRepository,
            generatedViewUuid = viewUuid,
            sectionParameters = gridPage?.resolution?.section?.parametersMap ?: mapOf(),
            accentThemeName = brandInfo.accentThemeName
        )
        // Any other root group kind gives null here, so areaNames is null and homepageItems
        // selects no groups.
        val rootGroup = gridPage?.context?.rootGroup as? CueSectionPageRootGroup.HomepageGroup
        val personalisedArticlesRequestCombiner = PersonalisedArticlesRequestCombiner(personalisedArticlesRepository)
        val toolBarAction = toolBarActionForMySectionUseCase.execute(config.sectionParameters, gridPage?.resolution?.section?.href)
        // Topic navigation comes as its own flow, while sub-level navigation is sent once through
        // a one-element channelFlow so it can join the combine below.
        val navigationData = if (showTopics) {
            getTopicsNavigationDataUseCase.execute()
        } else {
            channelFlow {
                send(getSubLevelNavigationUseCase.execute(gridPage?.resolution?.section?.href ?: ""))
            }
        }
        // combine waits until both the items and the navigation have emitted, then re-runs on each
        // new value from either.
        return homepageItems(
            gridPage, rootGroup?.areaNames, rootGroup, mySectionData, config, personalisedArticlesRequestCombiner, availableLayoutTypes, paywallBuilderHolder
        ).combine(navigationData) { groupItems, nav ->
            // An empty homepage yields no model; filterNotNull drops it
            if (groupItems.isNotEmpty()) {
                // Content ids for manual ads come from the first layout's items only.
                val contentIds = groupItems.firstOrNull()?.items?.contentIds().orEmpty()
                val pageTypeContext = mapUrlContentTypeToPageContextTypeUseCase.execute(CueContentDataSource.ContentType.Home, gridPage?.resolution?.section?.href ?: "")
                GridModel(
                    groupItems.firstOrNull()?.items ?: listOf(),
                    groupItems,
                    null,
                    sectionName = sectionName,
                    contentIdsForManualAds = contentIds,
                    pageContext = gridPage?.let {
                        val cimData = CimTrackingData.initWith(config.sectionParameters)
                        // NMO data exists only when the brand has a publisher id; nmo_01 is filled
                        // from section parameters only for Brand.Tel, and nmo_10 is "1" exactly
                        // when the user id is non-empty.
                        val nmoData = brandInfo.nmoPublisherId?.let {
                            NmoTrackingData(
                                publisherId = it,
                                customParameters = mapOf(
                                    "ns_site" to "total",
                                    "nmo_01" to if (brandInfo.brand == Brand.Tel) config.gridItemSectionParameterValue(SectionParameterKey.Nmo01) ?: "" else "",
                                    "nmo_02" to "1",
                                    "nmo_04" to "2100",
                                    "nmo_05" to "0",
                                    "nmo_10" to if (authenticationService.userId.isNullOrEmpty()) "0" else "1"
                                )
                            )
                        }
                        // With no grid page, pageContext stays null.
                        getPageContextForPageContextTypeUseCase.execute(pageTypeContext, it, cimData, nmoData, paywallBuilderHolder, viewUuid)
                    },
                    style = getStyleFactoryUseCase.execute().coreStyle<StyleObject>(StyleType.Core.Page),
                    traces = traces.orEmpty(),
                    toolBarAction = toolBarAction,
                    subLevelNavigation = nav,
                    hasNavigationBar = false
                )
            } else null
        }.filterNotNull().also {
            // also runs when buildGridModel returns, not when the flow is collected, so the
            // batched teaser request is issued once per build.
            personalisedArticlesRequestCombiner.requestAllTeasers(pageConfig = config)
        }
    }

    /**
     * Returns one list per layout type for the whole page.
     */
    internal fun homepageItems(
        gridPage: CueSectionPage?,
        areaNames: List<String>?,
        homePageGroup: CueSectionPageRootGroup.HomepageGroup?,
        mySectionData: CueMySectionDataMap? = null,
        pageConfig: GridItemData.PageConfig,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
        availableLayoutTypes: List<ScreenLayoutType>,
        paywallBuilderHolder: PaywallBuilderHolder,
    ): Flow<List<LayoutComponentItems>> {
        // Ads are disabled when there is no resolution or when its BlockAds parameter parses as
        // true, for example "true" or "TRUE".
        val okapiPageBuilder = gridPage?.resolution?.let {
            val blockAdsFromResolution = it.sectionParameterValue(SectionParameterKey.BlockAds).toBoolean()
            if (!blockAdsFromResolution) {
                // Kaching JSON format version 1 switches the ads builder to formats.
                val isJsonFormatV1 = (getBrandInfoUseCase.execute().kachingJsonFormatVersion == 1)
                // The ad page type falls back from the override to the page type, then to Home.
                val pageTypeOverride = pageConfig.adsPageTypeOverride ?: pageConfig.pageType ?: PageType.Home
                HomePageAdsBuilder(it, homePageGroup, usesFormats = isJsonFormatV1, pageType = pageTypeOverride)
            } else {
                null
            }
        }
        val groupAdapters = mutableListOf<GroupAdapter>()

        // Areas are appended in the fixed order topStories, news, classifieds, whatever order
        // areaNames lists them in, and groups failing isValid are dropped.
        if (areaNames?.contains("topStories") == true) {
            groupAdapters.addAll(homePageGroup?.topStories?.filter { it.isValid }?.map { getGroupAdapter(it, pageConfig, mySectionData) } ?: listOf())
        }

        if (areaNames?.contains("news") == true) {
            groupAdapters.addAll(homePageGroup?.news?.filter { it.isValid }?.map { getGroupAdapter(it, pageConfig, mySectionData) } ?: listOf())
        }

        if (areaNames?.contains("classifieds") == true) {
            // Classifieds groups always get the default facade, with no specialised adapter.
            groupAdapters.addAll(homePageGroup?.classifieds?.filter { it.isValid }?.map { DefaultGroupFacade(it, pageConfig) } ?: listOf())
        }

        // Visible groups are numbered in display order
        val groupFlowArray = groupAdapters.filter { !it.isHidden }
            .mapIndexed { index, groupAdapter ->
                groupAdapter.groupIndex = index
                // The index counts only visible groups and drives the group index, the builder key
                // and the ad lookup alike; with groups A (hidden), B and C, B gets index 0 and ad
                // slot 0, and C gets index 1.
                HomePageItemFlow(groupBuilder.itemsForGroup(groupAdapter, pageConfig, "home_page_group_$index", personalisedArticlesRequestCombiner, availableLayoutTypes), okapiPageBuilder, index, this@HomePageBuilder)
            }.toTypedArray()
        // The proposal component exists only when the paywall builder is a ZephrBuilder with data
        // for INFO_PROPOSAL_TOP.
        val zephrComponent = (paywallBuilderHolder.builder as? ZephrBuilder)
            ?.getDataForType(ZephrType.INFO_PROPOSAL_TOP, null)?.let { uiFormat ->
                return@let getZephrComponentUseCase.execute(ZephrType.INFO_PROPOSAL_TOP, uiFormat, null, "home_page_zephr_info_proposal_top")
            }
        // onEmpty substitutes an empty page for each available layout type when the combined flow
        // completes without emitting.
        return HomePageItemsCombineFlow(groupFlowArray, okapiPageBuilder, this, zephrComponent).onEmpty(HomePageItemsOnEmpty(availableLayoutTypes))
    }

    /**
     * A default facade is built first to read the group type, and it is returned unchanged for
     * types with no special handling.
     */
    private fun getGroupAdapter(group: CueGroup, config: GridItemData.PageConfig, mySectionData: CueMySectionDataMap?): GroupAdapter {
        val groupAdapter = DefaultGroupFacade(group, config)
        return when (groupAdapter.type) {
            GroupAdapter.GroupType.CustomizableStoryblock -> CustomizableGroupFacade(group, config)
            GroupAdapter.GroupType.MySection -> {
                // Section URLs are compared as internal identifiers on both sides, so two
                // differently written URLs for one section still match.
                val mainSectionUrl = groupAdapter.groupOptions?.navigationLink ?: ""
                val mySectionDataFromMap = mySectionData?.mySectionData
                    ?.mapKeys { (sectionUrl, _) ->
                        createUrlIdentifierUseCase.execute(sectionUrl)
                    }?.get(
                        createUrlIdentifierUseCase.execute(mainSectionUrl)
                    )
                // The my-section facade is used only if the group's link is among the repository's
                // saved sections; missing map data then gives an empty selected name and null
                // articles.
                if (config.mySectionRepository?.getAllMySections()?.map { createUrlIdentifierUseCase.execute(it) }?.contains(createUrlIdentifierUseCase.execute(mainSectionUrl)) == true) {
                    MySectionGroupFacade(group, config, mySectionDataFromMap?.selectedSectionName ?: "", mySectionDataFromMap?.latestArticles)
                } else {
                    groupAdapter
                }
            }

            GroupAdapter.GroupType.Opening -> {
                val brandInfo = getBrandInfoUseCase.execute()
                // Opening groups also receive the current brand info.
                OpeningGroupFacade(group, config, brandInfo = brandInfo)
            }

            else -> groupAdapter
        }
    }

    /**
     * Builds a GridPageContext of type Home from the paywall context, with the community
     * identifier formed as the brand code followed by ":premium".
     */
    private fun getPageContext(
        gridPageModel: CueSectionPage,
        cimTrackingData: CimTrackingData? = null,
        nmoTrackingData: NmoTrackingData? = null,
        paywallBuilderHolder: PaywallBuilderHolder,
        generatedViewUuid: String
    ): PageContext {
        val paywall = paywallBuilderHolder.paywallContext()
        val brandInfo = getBrandInfoUseCase.execute()

        return GridPageContext(
            false,
            pageType = PageType.Home.rawValue,
            nmoTrackingData = nmoTrackingData,
            subscriptionStatusViewed = paywall.subscriptionStatus,
            subscriptionType = paywall.subscriptionType,
            wallTrackingEventCategory = paywall.wallTrackingEventCategory,
            wallGATrackingEventCategory = paywall.wallGATrackingEventCategory,
            wallId = paywall.wallId,
            wallTrackingEventLabel = paywall.wallTrackingEventLabel,
            accessLoginShown = paywall.accessLoginShown,
            pageCommunityIdentifier = "${brandInfo.brandCode}:premium",
            pageCommunityIdentifierSectionParameter = getCommunityIdentifierUseCase.execute(),
            accessWallType = paywall.accessWallType
        )
    }
}

/**
 * One home page group's items; the ad placed after the group at this index is added to the end of
 * every layout.
 */
class HomePageItemFlow(
    private val groupItems: Flow<List<LayoutComponentItems>>,
    private val adsBuilder: HomePageAdsBuilder?,
    private val index: Int,
    private val builder: HomePageBuilder,
) : Flow<List<LayoutComponentItems>> {
    /**
     * The ad for this index is built once per collection and then appended to every layout on each
     * emission of the group's items.
     */
    override suspend fun collect(collector: FlowCollector<List<LayoutComponentItems>>) {
        val ad = adsBuilder?.adData(index)?.embedInGrid(builder.getStyleFactoryUseCase.execute(), null, spanSize = 12)
        groupItems.collect { layouts ->
            collector.emit(if (ad == null) layouts else layouts.map { it.copy(items = it.items + ad) })
        }
    }
}

/**
 * All groups of a home page, per layout type in group order, after the top banner ad and the
 * Zephr proposal. Emits once every group has emitted.
 */
class HomePageItemsCombineFlow(
    private val groupFlows: Array<HomePageItemFlow>,
    private val adsBuilder: HomePageAdsBuilder?,
    private val builder: HomePageBuilder,
    private val zephrComponent: ZephrComponent?,
) : Flow<List<LayoutComponentItems>> {
    /**
     * The top banner is built once per collection and shared by every layout.
     */
    override suspend fun collect(collector: FlowCollector<List<LayoutComponentItems>>) {
        val topBanner = adsBuilder?.topBannerAdData?.embedInGrid(builder.getStyleFactoryUseCase.execute(), null, spanSize = 12)
        // Layout types keep the order they are first seen across groups. For example, if group 1
        // emits Phone and Tablet and group 2 emits only Phone, Phone gets both groups' items and
        // Tablet only group 1's, each after the banner and the proposal.
        combine(groupFlows.toList()) { groups ->
            val layoutTypes = groups.flatMap { layouts -> layouts.map { it.layoutType } }.distinct()
            layoutTypes.map { layoutType ->
                LayoutComponentItems(
                    layoutType,
                    listOfNotNull<ComponentItem>(topBanner, zephrComponent) +
                        groups.flatMap { layouts -> layouts.filter { it.layoutType == layoutType }.flatMap { it.items } },
                )
            }
        }.collect(collector)
    }
}

/** Emits an empty page for each layout type. */
@Suppress("FunctionName")
fun HomePageItemsOnEmpty(availableLayoutTypes: List<ScreenLayoutType>): suspend FlowCollector<List<LayoutComponentItems>>.() -> Unit = {
    emit(emptyList<ComponentItem>().toLayoutComponentItems(availableLayoutTypes))
}
