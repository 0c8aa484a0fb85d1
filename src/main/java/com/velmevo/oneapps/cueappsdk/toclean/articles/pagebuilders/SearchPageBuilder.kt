package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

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
        val requestCombiner = PersonalisedArticlesRequestCombiner(personalisedArticlesRepository)
        val groupsFlow = try {
            getComponentItemsForGroupUseCase.execute(
                type = StoryBlockType.Search,
                group = TeaserListGroupFacade(
                    items = searchPage.results.orEmpty().map { TeaserItem(teaser = it) },
                    pageConfig = config
                ),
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

        requestCombiner.requestAllTeasers(config)

        val pageAdsBuilder = try {
            SimplePageAdsBuilder.forSearchPage(
                resolution = searchPage.resolution
            )
        } catch (exception: Exception) {
            null
        }

        val currentOffset = try {
            Url(searchPage.resolution.section.href + searchPage.resolution.section.selfStr)
        } catch (exception: Exception) {
            null
        }?.parameters?.get("offset")?.toDoubleOrNull()

        val nextPageUrl: String? = when (val nextPageStr = searchPage.resolution.section.nextPage?.nullWhenUndefined()) {
            null -> null
            else -> nextPageStr
        }

        val nextOffset = try {
            Url(searchPage.resolution.section.href + nextPageUrl)
        } catch (exception: Exception) {
            null
        }?.parameters?.get("offset")?.toDoubleOrNull()

        val appInitialAmount =
            config.sectionParameterValue(SectionParameterKey.AppInitialAmount)?.toIntOrNull()
        val appExtraAmount =
            config.sectionParameterValue(SectionParameterKey.AppExtraAmount)?.toIntOrNull()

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

    internal fun errorGrid(): GridModel {
        val title = PageType.Search.rawValue
        val type = PageType.Search.rawValue
        val generatedId = UUID.randomUUID().toString()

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
