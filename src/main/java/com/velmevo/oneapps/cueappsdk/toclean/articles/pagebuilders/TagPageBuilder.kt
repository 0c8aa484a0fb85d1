/*
 * Turns a fetched tag page into a stream of grid models for one page of a paged tag listing.
 * buildTagGridModel works out paging from the article offset, length and total, sets up optional
 * ads, builds the intro on the first page and a deduplicated teaser list, then merges the teaser
 * and intro flows into a tag page template on every emission. The private GridModel helper wraps
 * each template with the first-page top banner, per-layout copies and the page context. An
 * AdIndexer is read from a cache on later pages and saved under the next page's URL identifier.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.asDeferredWrappableTemplatableList
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.asTemplatableComponentItemList
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.models.PageContextType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.models.PageInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.data.components.models.NmoTrackingData
import com.velmevo.oneapps.cueappsdk.data.components.models.CimTrackingData
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.tag.CueTagPage
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetFinalTeasersFromCueTeasersUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.GetPageContextForPageContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.toclean.ads.AdIndexer
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.SimplePageAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TagPageAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TagPageArticleFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder
import com.velmevo.oneapps.cueappsdk.toclean.cache.AdIndexerCacheDataSource
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildArticleTemplateFromDetailPageModelUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildArticleTemplateFromTagPageModelUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildTagPageTemplateUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.CreateInternalUrlIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetNextPageQueryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPageCityNameUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPageInfoUseCase

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Registered by Koin as a single instance; it keeps no per-page state, so every value for a page
 * is local to one buildTagGridModel call.
 */
@Single
@Suppress("LongParameterList")
class TagPageBuilder(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getCommunityIdentifierUseCase: GetCommunityIdentifierUseCase,
    private val personalisedArticlesRepository: PersonalisedArticlesRepository,
    private val adIndexerCacheDataSource: AdIndexerCacheDataSource,
    @Provided private val authenticationService: AuthenticationService,
    private val getFinalTeasersFromCueTeasersUseCase: GetFinalTeasersFromCueTeasersUseCase,
    private val buildTagPageTemplateUseCase: BuildTagPageTemplateUseCase,
    private val buildArticleTemplateFromTagPageModelUseCase: BuildArticleTemplateFromTagPageModelUseCase,
    private val getPageCityNameUseCase: GetPageCityNameUseCase,
    private val createUrlIdentifierUseCase: CreateInternalUrlIdentifierUseCase,
    private val getNextPageQueryUseCase: GetNextPageQueryUseCase,
    private val getPageInfoUseCase: GetPageInfoUseCase,
    private val getPageContextForPageContextTypeUseCase: GetPageContextForPageContextTypeUseCase,
) {

    /**
     * Returns a flow that first emits once both inner flows have produced their initial empty
     * list, then again whenever the teasers or intro components change. A null tagPage throws
     * IllegalArgumentException at call time, not from inside the flow.
     */
    internal fun buildTagGridModel(
        tagPage: CueTagPage?,
        url: String,
        traces: List<Double>? = null,
        paywallBuilderHolder: PaywallBuilderHolder,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<GridModel> {
        return when {
            tagPage != null -> {
                val brandInfo = getBrandInfoUseCase.execute()
                val items: MutableList<GridItem> = mutableListOf()
                val pageInfo = getPageInfoUseCase.execute(url)
                val title: String = tagPage.tagTitle

                val articles = tagPage.articles
                // The AppExtraAmount section parameter sets the page size; if it is missing or not
                // a valid integer, 8 is used.
                val pageSize = tagPage.sectionParameterValue(SectionParameterKey.AppExtraAmount)?.toIntOrNull() ?: 8
                // A missing offset means the first slice, so paging counts from 0.
                val offset: Int = articles.offset ?: 0

                // Without items the page length falls back to the reported count, then to the page size
                val length = articles.items?.size ?: articles.count ?: pageSize
                // A missing total becomes 0, so the check below can never find a next page and the
                // listing ends here.
                val total = articles.total ?: 0

                // Example: offset 0, 8 items, total 20 gives 8 < 20, so the next URL is section
                // href plus remaining path plus the query for page size 8 at offset 8. With offset
                // 16, 4 items and total 20, the sum is 20, which is not below 20, so there is no
                // next page.
                val nextPageUrl = if ((offset + length) < total) {
                    "${tagPage.resolution.section?.href.orEmpty()}${tagPage.resolution.remainingPath.orEmpty()}${getNextPageQueryUseCase.execute(pageSize, (offset + length))}"
                } else {
                    null
                }
                val hasNextPage = nextPageUrl != null

                // A fresh random id per call; the same value goes into the page config, the intro
                // template and the page context, so they can be matched to one view.
                val generatedViewUuid = UUID.randomUUID().toString()

                val config = GridItemData.PageConfig(
                    hasNextPage = hasNextPage,
                    vodNoAds = tagPage.sectionParameterValue(SectionParameterKey.Vod),
                    sectionParameters = tagPage.resolution.section?.parametersMap ?: emptyMap(),
                    brandCode = brandInfo.brandCode,
                    pageType = PageType.TagOverview,
                    generatedViewUuid = generatedViewUuid,
                    accentThemeName = brandInfo.accentThemeName,
                )

                // Reads only the first intro's noAdvertisement flag; a null at any step counts as
                // false, so ads stay enabled.
                val isP4Page = tagPage.intro
                    ?.firstOrNull()
                    ?.fields
                    ?.noAdvertisement == true

                // When the flag is set, adsBuilder is null and every ad slot below resolves to
                // null. The JSON formats option is switched on only when the brand's kaching
                // format version is exactly 1.
                val adsBuilder = when (isP4Page) {
                    true -> null
                    false -> SimplePageAdsBuilder.forTagPage(
                        resolution = tagPage.resolution,
                        isB2bTagPage = isB2BTagPage(tagPage),
                        usesFormats = brandInfo.kachingJsonFormatVersion == 1,
                    )
                }

                if (pageInfo.isFirstPage) {
                    adsBuilder?.topBannerAdData?.let {
                        items.add(it.embedInGrid(getStyleFactoryUseCase.execute(), null, spanSize = 12))
                    }
                }

                val intro = tagPage.intro?.firstOrNull()

                // The intro template is built only for the first page when an intro exists.
                // Otherwise the result has no pre-content and an empty content flow; the onStart
                // below still lets that flow emit one empty list.
                val introResult = when (pageInfo.isFirstPage && intro != null) {
                    false -> BuildArticleTemplateFromDetailPageModelUseCase.ArticleTemplateResult(
                        preContent = listOf(),
                        content = emptyFlow(),
                    )
                    true -> {
                        val introConfig = ComponentsConfig(
                            template = when (isB2BTagPage(tagPage)) {
                                true -> FrontendTemplate.sponsor
                                false -> FrontendTemplate.tagIntro
                            },
                        )
                        introElements(
                            tagPage = tagPage,
                            config = introConfig,
                            generatedViewUuid = generatedViewUuid,
                            idPrefix = "tag_page_intro_elements",
                        )
                    }
                }

                // The intro's related teasers and related tag introduction teasers are placed
                // first, and only on the first page.
                val introTeasers = buildList {
                    if (intro != null && pageInfo.isFirstPage) {
                        intro.relatedTeasers?.let { addAll(it) }
                        intro.relatedTagIntroductionTeasers?.let { addAll(it) }
                    }
                }

                // Articles that already appear among the intro teasers are dropped by id. Intro
                // teasers with no id exclude nothing, and articles with a null id are always kept.
                val teasersWithoutIntro: List<CueTeaser> = buildList {
                    val introTeaserIds = introTeasers.mapNotNull { it.id }
                    tagPage.articles.items
                        .orEmpty()
                        .filter { it.id !in introTeaserIds }
                        .forEach {
                            add(it)
                        }
                }

                // A new combiner is made on each call. It is given to the teaser use case first,
                // and requestAllTeasers runs afterwards with the same page config.
                val contentRequestCombiner = PersonalisedArticlesRequestCombiner(personalisedArticlesRepository)
                // Start with an empty list so the combined flow emits before the teasers are loaded
                val teasersFlow = getFinalTeasersFromCueTeasersUseCase.execute(
                    teasers = introTeasers + teasersWithoutIntro,
                    personalisedArticlesRequestCombiner = contentRequestCombiner,
                    pageConfig = config,
                    idPrefix = "tag_page_${url}_element",
                ).onStart { emit(emptyList()) }
                contentRequestCombiner.requestAllTeasers(pageConfig = config)

                // Empty slots are kept as null entries
                val secondDividerItems = buildList {
                    if (pageInfo.isFirstPage) {
                        add(adsBuilder?.dividerAdData?.embedInGrid(getStyleFactoryUseCase.execute(), null, spanSize = 12))
                    }
                }

                // Later pages continue from the AdIndexer that the previous page cached under this
                // URL's identifier. If nothing is cached, or on the first page, a new one is used.
                val adIndexer: AdIndexer = when (pageInfo.isFirstPage) {
                    false -> adIndexerCacheDataSource.getAdIndexer(
                        createUrlIdentifierUseCase.execute(url),
                    ) ?: AdIndexer()
                    true -> AdIndexer()
                }

                // Ad slots in order: on the first page the divider ad, then the ad for the current
                // page index. Null slots stay in the list and are filtered out by the adapter.
                val posAdItems = buildList {
                    secondDividerItems.forEach {
                        add(it)
                    }

                    add(adsBuilder?.adDataAfterPage(pageInfo.pageIndex)?.embedInGrid(getStyleFactoryUseCase.execute(), null, spanSize = 12))
                }

                // combine waits for one value from each flow, and the onStart empty lists make the
                // first template appear at once. Each later emission rebuilds the adapter and the
                // template from the latest teasers and intro components.
                val storiesTemplateFlow = teasersFlow.combine(introResult.content.onStart { emit(emptyList()) }) { finalTeasers, components ->
                    val tagPageAdapter = object : TagPageAdapter() {
                        val introGroups = introResult.preContent
                        val introComponents = components
                        val teasers = finalTeasers
                        val advertisements = posAdItems
                        // Intro pre-content groups come before the components streamed from the
                        // intro's content flow.
                        override fun getIntroItemsWrapper() = (introGroups + introComponents).asTemplatableComponentItemList()
                        override fun getTeaserItemsWrapper() = teasers.asDeferredWrappableTemplatableList()
                        override fun getTagPageAdvertisementsWrapper() = advertisements.filterNotNull().asTemplatableComponentItemList()
                    }
                    buildTagPageTemplateUseCase.execute(
                        pageAdapter = tagPageAdapter,
                        pageConfig = config,
                        isFirstPage = pageInfo.isFirstPage,
                        idPrefix = "tag_page_$url",
                    )
                }

                // The indexer is saved again on every emission, always under the next page's
                // identifier, so opening the next page picks up this page's numbering. The last
                // page saves nothing.
                storiesTemplateFlow.map { components ->
                    // Keep the ad numbering for the following page
                    if (nextPageUrl != null) {
                        adIndexerCacheDataSource.saveAdIndexer(createUrlIdentifierUseCase.execute(nextPageUrl), adIndexer)
                    }
                    GridModel(
                        title = title,
                        tagPage = tagPage,
                        items = components,
                        nextPageUrl = nextPageUrl,
                        pageConfig = config,
                        pageInfo = pageInfo,
                        adsBuilder = adsBuilder,
                        brandInfo = brandInfo,
                        generatedViewUuid = generatedViewUuid,
                        paywallBuilderHolder = paywallBuilderHolder,
                        availableLayoutTypes = availableLayoutTypes,
                        traces = traces,
                    )
                }
            }
            else -> throw IllegalArgumentException("Missing section data")
        }
    }

    /**
     * Builds the intro through the tag-page article template use case, adapting the tag page with
     * TagPageArticleFacade while also passing it as the detail page. The template comes from the
     * given config.
     */
    private fun introElements(
        tagPage: CueTagPage,
        config: ComponentsConfig,
        generatedViewUuid: String,
        idPrefix: String,
    ): BuildArticleTemplateFromDetailPageModelUseCase.ArticleTemplateResult {
        return buildArticleTemplateFromTagPageModelUseCase.execute(
            template = config.template,
            article = TagPageArticleFacade(tagPage),
            detailPage = tagPage,
            idPrefix = idPrefix,
            componentConfig = config,
            generatedViewUuid = generatedViewUuid,
        )
    }

    /**
     * A tag counts as B2B when its identifier contains the brand's B2B URL path. This reads the
     * brand info again on every call.
     */
    // The tag page's grid, the same items in every layout, after the top banner on the first page.
    // The page context carries the section's CIM and the brand's NMO tracking.
    @Suppress("FunctionName", "LongParameterList")
    private fun GridModel(
        title: String,
        tagPage: CueTagPage,
        items: List<ComponentItem>,
        nextPageUrl: String?,
        pageConfig: GridItemData.PageConfig,
        pageInfo: PageInfo,
        adsBuilder: SimplePageAdsBuilder?,
        brandInfo: BrandInfo,
        generatedViewUuid: String,
        paywallBuilderHolder: PaywallBuilderHolder,
        availableLayoutTypes: List<ScreenLayoutType>,
        traces: List<Double>?,
    ): GridModel {
        // The top banner is rebuilt here for each grid model and is only present on the first page
        // when an ads builder exists.
        val topBanner = adsBuilder?.topBannerAdData?.takeIf { pageInfo.isFirstPage }
            ?.embedInGrid(getStyleFactoryUseCase.execute(), null, spanSize = 12)
        // Example: a banner plus 10 template items gives 11 page items; with no banner the
        // template items are used as they are.
        val pageItems = listOfNotNull(topBanner) + items
        // NMO tracking is attached only when the brand has a publisher id; the custom parameters
        // are fixed values sent with every tag page.
        val nmoTracking = brandInfo.nmoPublisherId?.let { publisherId ->
            NmoTrackingData(
                publisherId = publisherId,
                customParameters = mapOf("ns_site" to "total", "nmo_02" to "0", "nmo_04" to "2100", "nmo_05" to "0"),
            )
        }
        return com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel(
            items = pageItems,
            layoutComponentItems = availableLayoutTypes.map { LayoutComponentItems(it, pageItems) },
            title = title,
            nextPageUrl = nextPageUrl,
            pageInfo = pageInfo,
            pageContext = getPageContextForPageContextTypeUseCase.execute(
                type = PageContextType.TAG,
                cueContentPage = tagPage,
                cimTrackingData = CimTrackingData.initWith(pageConfig.sectionParameters),
                nmoTrackingData = nmoTracking,
                paywallBuilderHolder = paywallBuilderHolder,
                generatedViewUuid = generatedViewUuid,
            ),
            style = getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.Page),
            traces = traces.orEmpty(),
        )
    }

    /**
     * Plain substring test on the tag identifier, so the path can match anywhere in it, not only
     * at the start.
     */
    private fun isB2BTagPage(tagPage: CueTagPage): Boolean {
        val b2bUrlPath = getBrandInfoUseCase.execute().b2bUrlPath
        return tagPage.tagIdentifier.contains(b2bUrlPath)
    }
}
