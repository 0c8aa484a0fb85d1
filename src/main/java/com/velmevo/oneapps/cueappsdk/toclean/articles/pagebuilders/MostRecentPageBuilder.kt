/*
 * Builds a flow of grid models for a most-recent-articles page. It first works out paging from the
 * page's offset, count and total, then assembles a page config shared by the teaser group and the
 * component-item lookup. A personalised request combiner is created for each build, passed into
 * the component-item use case and then asked to request all teasers. Each emission of component
 * items becomes a GridModel carrying the same next-page URL, page ID and page info.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.mostrecent.CueMostRecentPage
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForGroupUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.GetPageContextForPageContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.models.PageContextType
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.TeaserListGroupFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetNextPageQueryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPageInfoUseCase

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single
class MostRecentPageBuilder(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    @Provided private val authenticationService: AuthenticationService,
    private val getCommunityIdentifierUseCase: GetCommunityIdentifierUseCase,
    private val getComponentItemsForGroupUseCase: GetComponentItemsForGroupUseCase,
    private val getNextPageQueryUseCase: GetNextPageQueryUseCase,
    private val personalisedArticlesRepository: PersonalisedArticlesRepository,
    private val getPageInfoUseCase: GetPageInfoUseCase,
    private val getPageContextForPageContextTypeUseCase: GetPageContextForPageContextTypeUseCase
) {

    /**
     * Returns a cold flow whose first emission is a GridModel with no items, followed by one
     * GridModel per later list of component items.
     */
    internal fun buildGridModel(
        mostRecentPage: CueMostRecentPage?,
        url: String,
        traces: List<Double>? = null,
        paywallBuilderHolder: PaywallBuilderHolder,
        availableLayoutTypes: List<ScreenLayoutType>
    ): Flow<GridModel> {
        // A null page throws IllegalArgumentException here, before any use case is called.
        val page = requireNotNull(mostRecentPage)

        val brandInfo = getBrandInfoUseCase.execute()
        val pageInfo = getPageInfoUseCase.execute(url)

        val mostRecentArticles = page.mostRecentArticles
        // Number of articles requested for the next page, 8 when the section parameter is absent;
        // a non-numeric value makes toInt throw NumberFormatException.
        val extraAmount = page.sectionParameterValue(SectionParameterKey.AppExtraAmount)?.toInt() ?: 8
        val offset = mostRecentArticles.offset ?: 0
        val count = mostRecentArticles.count ?: 0
        val total = mostRecentArticles.total ?: 0
        // Example: offset 0, count 20, total 45 gives endIndex 20, so a next page exists starting
        // at 20. A missing total becomes 0, which never yields a next page.
        val endIndex = offset + count
        val nextPageUrl = if (endIndex < total) {
            // The result stays null when the section or its href is missing, so hasNextPage is
            // also false.
            page.resolution.section?.href?.let { it + getNextPageQueryUseCase.execute(extraAmount, endIndex) }
        } else {
            null
        }

        // One random ID per build, reused as generatedViewUuid in every page context so the config
        // and context refer to the same view.
        val pageId = UUID.randomUUID().toString()

        val pageConfig =
            GridItemData.PageConfig(
                tagURL = brandInfo.tagBaseUrl,
                isNextPage = !pageInfo.isFirstPage,
                hasNextPage = nextPageUrl != null,
                vodNoAds = page.sectionParameterValue(SectionParameterKey.Vod),
                audioBrand = page.sectionParameterValue(SectionParameterKey.Vod),
                sectionParameters = page.resolution.section?.parametersMap ?: emptyMap(),
                brandCode = brandInfo.brandCode,
                pageType = PageType.SectionOverview,
                pageId = pageId,
                accentThemeName = brandInfo.accentThemeName
            )

        // A fresh combiner per call, so teaser requests are not shared between builds.
        val personalisedArticlesRequestCombiner = PersonalisedArticlesRequestCombiner(
            personalisedArticlesRepository
        )

        val facade = TeaserListGroupFacade(
            items = page.mostRecentArticles.items?.map {
                TeaserItem(teaser = it)
            } ?: emptyList(),
            pageConfig = pageConfig
        )

        // The ID prefix includes the URL, which keeps item IDs distinct between most-recent pages
        // with different URLs.
        val componentItems = getComponentItemsForGroupUseCase.execute(
            type = StoryBlockType.MostRecentPage,
            group = facade,
            groupOptions = null,
            pageConfig = pageConfig,
            idPrefix = "most_recent_articles_$url",
            personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
            availableLayoutTypes = availableLayoutTypes
        ).onStart {
            // Start with an empty grid until the teasers are loaded
            emit(emptyList())
        }

        // Called with the same pageConfig after the component flow has been set up around this
        // combiner.
        personalisedArticlesRequestCombiner.requestAllTeasers(pageConfig)

        // The lambda always returns a GridModel, so every upstream emission, including the initial
        // empty list, produces a model.
        return componentItems.mapNotNull { items ->
            val style = getStyleFactoryUseCase.execute()
            GridModel(
                items = items.firstOrNull()?.items.orEmpty(),
                layoutComponentItems = items,
                title = page.context.name,
                nextPageUrl = nextPageUrl,
                traces = traces.orEmpty(),
                pageContext = getPageContextForPageContextTypeUseCase.execute(
                    type = PageContextType.MOST_RECENT,
                    cueContentPage = page,
                    paywallBuilderHolder = paywallBuilderHolder,
                    generatedViewUuid = pageId,
                ),
                style = style.coreStyle(StyleType.Core.Page),
                pageInfo = pageInfo,
            )
        }
    }
}
