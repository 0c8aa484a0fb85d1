/*
 * Builds the search results page as a flow of grid models. The search teasers are wrapped as a
 * group and expanded into layout groups by the component use case, which receives a personalised
 * request combiner; that combiner is asked for all teasers only after the groups flow exists. Ads,
 * the current offset, the next offset and a paging number come from the resolution's section data.
 * Each group emission is then mapped into a GridModel with a search page context. errorGrid
 * supplies an empty search grid with the same kind of context and zero results.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import kotlinx.coroutines.flow.map
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.search.CueSearchPage
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForGroupUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.SimplePageAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.TeaserListGroupFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.sectionParameterValue
import io.ktor.http.Url
import java.util.UUID
import kotlin.math.ceil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.koin.core.annotation.Single

@Single
class SearchPageBuilder(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    internal val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    internal val getCommunityIdentifierUseCase: GetCommunityIdentifierUseCase,
    private val getComponentItemsForGroupUseCase: GetComponentItemsForGroupUseCase,
    private val personalisedArticlesRepository: PersonalisedArticlesRepository,
) {

    /**
     * These keys go into the page context unchanged.
     */
    private object Constants {
        const val placeholderText = "SEARCHRESULT_BAR_PLACEHOLDER"
        const val resultsMessage = "SEARCH_RESULTS_MESSAGE"
        const val emptyMessage = "SEARCH_EMPTY_MESSAGE"
    }

    internal fun buildSearchPage(
        searchPage: CueSearchPage,
        config: GridItemData.PageConfig,
        traces: List<Double>? = null,
        idPrefix: String,
        availableLayoutTypes: List<ScreenLayoutType>,
    ): Flow<GridModel> {
        // A new combiner is made for each call and shared between the group use case and the
        // request step further down.
        val requestCombiner = PersonalisedArticlesRequestCombiner(personalisedArticlesRepository)
        // Only exceptions thrown while the flow is being created are caught here; they are logged
        // and replaced by a flow emitting one empty list, so the page still gets one grid without
        // layouts. Errors during collection are not caught.
        val groupsFlow = try {
            getComponentItemsForGroupUseCase.execute(
                type = StoryBlockType.Search,
                group = TeaserListGroupFacade(
                    items = searchPage.results.orEmpty().map { TeaserItem(teaser = it) },
                    pageConfig = config
                ),
                groupOptions = null,
                pageConfig = config,
                idPrefix = idPrefix,
                personalisedArticlesRequestCombiner = requestCombiner,
                availableLayoutTypes = availableLayoutTypes,
            )
        } catch (exception: Exception) {
            logError(
                message = exception.message ?: "Failed to build search page",
                metaData = mapOf("location" to "SearchPageBuilder.buildSearchPage")
            )
            flowOf(listOf())
        }

        // This runs after the combiner has been handed to the group use case.
        requestCombiner.requestAllTeasers(config)

        // On any failure the ad builder is null, and the grid then carries neither a top banner
        // nor an after-page ad. Formats are used only when the brand's format version is exactly
        // 1.
        val pageAdsBuilder = try {
            SimplePageAdsBuilder.forSearchPage(
                resolution = searchPage.resolution,
                usesFormats = getBrandInfoUseCase.execute().kachingJsonFormatVersion == 1
            )
        } catch (exception: Exception) {
            null
        }

        // The offset comes from the "offset" query parameter of the section href joined with its
        // self link. For example, "/search" plus "?q=x&offset=20" gives 20.0. It is null when
        // parsing fails or the parameter is missing or not numeric.
        val currentOffset = try {
            Url(searchPage.resolution.section.href + searchPage.resolution.section.selfStr)
        } catch (exception: Exception) {
            null
        }?.parameters?.get("offset")?.toDoubleOrNull()

        // A missing next page and the literal "undefined" both become null.
        val nextPageUrl: String? = when (val nextPageStr = searchPage.resolution.section.nextPage?.nullWhenUndefined()) {
            null -> null
            else -> nextPageStr
        }

        val nextOffset = try {
            Url(searchPage.resolution.section.href + nextPageUrl)
        } catch (exception: Exception) {
            null
        }?.parameters?.get("offset")?.toDoubleOrNull()

        // Missing or non-integer section parameters become null, which sends the paging
        // calculation to its fallback branch.
        val appInitialAmount =
            config.sectionParameterValue(SectionParameterKey.AppInitialAmount)?.toIntOrNull()
        val appExtraAmount =
            config.sectionParameterValue(SectionParameterKey.AppExtraAmount)?.toIntOrNull()

        // With both amounts set, initial 10, extra 5 and offset 20 give 1 + ceil(10 / 5) = 3; a
        // missing offset gives null. Otherwise the step between offsets is used, so current 20 and
        // next 30 give 1 + ceil(20 / 10) = 3.
        val pagesToRequest = when {
            appInitialAmount != null && appExtraAmount != null -> {
                currentOffset?.let {
                    (1 + ceil(
                        (currentOffset - appInitialAmount) / appExtraAmount
                    )).toInt()
                }
            }

            else -> {
                if(nextOffset != null && currentOffset != null)
                    (1 + ceil(currentOffset / (nextOffset - currentOffset))).toInt()
                else null
            }
        }

        return buildSearchPageFlow(
            searchPageGroups = groupsFlow,
            pageConfig = config,
            nextUrl = nextPageUrl,
            cueModel = searchPage,
            pageBuilder = this,
            placeholderSize = traces,
            pagesToRequest = pagesToRequest,
            pageAdsBuilder = pageAdsBuilder,
        )
    }

    // Each emission of the result groups becomes one search grid: the top banner on the first
    // page, the results, then the ad after this page. The context carries the result count, with
    // the results message when there are results and the empty message otherwise.
    private fun buildSearchPageFlow(
        searchPageGroups: Flow<List<LayoutComponentItems>>,
        pageConfig: GridItemData.PageConfig,
        nextUrl: String?,
        cueModel: CueSearchPage,
        pageBuilder: SearchPageBuilder,
        placeholderSize: List<Double>?,
        pagesToRequest: Int?,
        pageAdsBuilder: SimplePageAdsBuilder?,
    ): Flow<GridModel> = searchPageGroups.map { groups ->
        val styleFactory = pageBuilder.getStyleFactoryUseCase.execute()
        // When no paging number could be derived, the page counts as index 0, and only index 0
        // receives the top banner.
        val pageIndex = pagesToRequest ?: 0
        val topBanner = pageAdsBuilder?.topBannerAdData?.takeIf { pageIndex == 0 }?.embedInGrid(styleFactory, null, spanSize = 12)
        val afterPage = pageAdsBuilder?.adDataAfterPage(pageIndex)?.embedInGrid(styleFactory, null, spanSize = 12)
        // Every group is wrapped in the same banner and after-page ad, so with several groups the
        // ads appear once per group.
        val layouts = groups.map { it.copy(items = listOfNotNull(topBanner) + it.items + listOfNotNull(afterPage)) }
        // A result count that is not numeric counts as 0, which selects the empty message.
        val resultCount = cueModel.resolution.section.resultCount.toIntOrNull() ?: 0
        GridModel(
            items = layouts.firstOrNull()?.items.orEmpty(),
            layoutComponentItems = layouts,
            title = cueModel.resolution.section.name,
            nextPageUrl = nextUrl,
            pageContext = SearchPageContext(
                title = PageType.Search.rawValue,
                type = PageType.Search.rawValue,
                generatedId = pageConfig.generatedViewUuid,
                adUnitId = "${getBrandInfoUseCase.execute().brandCode}:premium",
                communityId = pageBuilder.getCommunityIdentifierUseCase.execute(),
                resultsCount = resultCount,
                navBarPlaceholderText = Constants.placeholderText,
                emptyMessage = if (resultCount > 0) Constants.resultsMessage else Constants.emptyMessage,
            ),
            style = styleFactory.coreStyle(StyleType.Core.Page),
            traces = placeholderSize.orEmpty(),
        )
    }

    /**
     * Builds a search grid with no content for failure cases. Its context reports zero results
     * with the empty message, and each call gets a fresh random id instead of the page config's
     * view id.
     */
    internal fun errorGrid(): GridModel {
        val title = PageType.Search.rawValue
        val type = PageType.Search.rawValue
        val generatedId = UUID.randomUUID().toString()

        // Uses the same brand-code ":premium" ad unit as the normal search context.
        val puzzlesAdUnitId = "${getBrandInfoUseCase.execute().brandCode}:premium"
        val communityId = getCommunityIdentifierUseCase.execute()
        val searchPageContext = SearchPageContext(
            title = title,
            type = type,
            generatedId = generatedId,
            adUnitId = puzzlesAdUnitId,
            communityId = communityId,
            resultsCount = 0,
            navBarPlaceholderText = Constants.placeholderText,
            emptyMessage = Constants.emptyMessage
        )
        return GridModel(
            emptyList(),
            emptyList(),
            null,
            null,
            emptyList(),
            pageContext = searchPageContext,
            style = getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.Page),
        )
    }
}

// The API writes "undefined" when there is no next page.
internal fun String.nullWhenUndefined(): String? = takeUnless { it == "undefined" }
