package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.common.models.catching
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.components.models.NmoTrackingData
import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.AdData
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.sports.SportEventPagePageContext
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single
class SportsLivePageBuilder(
    @Provided private val appInfo: AppInfo,
    @Provided private val authenticationService: AuthenticationService,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getCommunityIdentifierUseCase: GetCommunityIdentifierUseCase,
) {
    enum class SportsLivePageType(
        val adUnitSuffix: String,
        val placementGroup: String,
        val adIdPrefix: String? = null
    ) {
        /**
         * Only LiveSportsCoverage sets an ad ID prefix. SportEventPage passes null for it and uses
         * the section-overview placement group instead of the detail one.
         */
        LiveSportsCoverage("/sport/live", PageType.Detail.rawValue, "ad_inline-"),
        SportEventPage("/sport/event", PageType.SectionOverview.rawValue)
    }

    // region URL Parsing
    /**
     * Extracts the sport ID and event ID from a sports page URL.
     *
     * - Second-to-last segment -> sport ID
     * - Last segment -> event ID
     *
     * @param url The sports page URL to parse.
     * @return SportEventParameters holding the sport ID and event ID.
     * @throws IllegalArgumentException if the URL format or one of the IDs is invalid.
     */
    private fun parseURL(url: String): SportEventParameters {
        // Trailing slashes are trimmed first so that "…/3/123/" still yields the segments "3" and
        // "123" rather than "123" and an empty string. Only the last two segments are read, so any
        // prefix or host is ignored.
        val splitUrl = url.trimEnd('/').split("/").takeLast(2)
        // A URL with no slash splits into a single segment, so takeLast returns fewer than two
        // items and this check rejects it.
        require(splitUrl.size == 2) { "Invalid URL format" }
        // Segments that are not plain integers, such as slugs, or values that overflow Int fail
        // here with IllegalArgumentException.
        val sportId = requireNotNull(splitUrl[0].toIntOrNull()) { "Invalid sport ID in URL" }
        val eventId = requireNotNull(splitUrl[1].toIntOrNull()) { "Invalid event ID in URL" }
        return SportEventParameters(sportId, eventId)
    }
    // endregion

    // region Widget Configuration
    /**
     * Creates the widget configuration JSON string for the sports live widget.
     *
     * @param sportId The sport ID parsed from the URL.
     * @param eventId The event ID parsed from the URL.
     * @param tickarooId The Tickaroo ID (optional).
     * @param language The language code (optional, defaults to brand language).
     * @return JSON string containing the widget configuration.
     */
    private fun createWidgetConfiguration(
        sportId: Int,
        eventId: Int,
        tickarooId: String?,
        language: String?
    ): String {
        val sportsEnvironment = appInfo.environment.sportsEnvironment
        val brandCode = getBrandInfoUseCase.execute().brandCode

        // The event ID is written as a JSON string while the sport ID is written as a number. The
        // widget receives exactly this shape. When no language is passed, the brand's language is
        // used.
        return """
            {
              "environment": "$sportsEnvironment",
              "sportId": $sportId,
              "eventId": "$eventId",
              "tickarooId": "$tickarooId",
              "lang": "${language ?: getBrandInfoUseCase.execute().language}",
              "brand": "$brandCode"
            }
        """.trimIndent()
    }
    // endregion

    // region Component Building
    /**
     * Creates the article component for the sports live page widget.
     */
    private fun buildLivePageComponent(
        sportId: Int,
        eventId: Int,
        tickarooId: String?,
        language: String?,
    ): GridItem {
        return GridItem(
            id = "sports_live_page_widget",
            type = ArticleComponentType.SportsLivePage,
            data = ArticleData.SportsLivePage(
                content = createWidgetConfiguration(
                    sportId = sportId,
                    eventId = eventId,
                    tickarooId = tickarooId,
                    language = language
                )
            ),
            contentId = null,
            spanSize = 12,
            children = emptyList()
        )
    }

    /**
     * Creates the advertisement component for the sports live page.
     *
     * @return ComponentItem containing the advertisement.
     */
    private fun buildAdComponent(
        sportsLivePageType: SportsLivePageType
    ): ComponentItem {
        // The ad unit code is the brand's ad unit code with the page suffix appended, for example
        // the brand code followed by "/sport/live".
        val adUnitCode = getBrandInfoUseCase.execute().adUnitBrandCode + sportsLivePageType.adUnitSuffix
        val adIdPrefix = sportsLivePageType.adIdPrefix
        val placementGroup = sportsLivePageType.placementGroup

        val adData = AdData(
            adUnitCode,
            null,
            2,
            adIdPrefix,
            placementGroup
        )
        // The live coverage page places the ad inside the article flow. The event page places it
        // in the grid at width 12, which matches the widget's width.
        return when (sportsLivePageType) {
            SportsLivePageType.LiveSportsCoverage -> adData.embedInArticle(styleFactory = getStyleFactoryUseCase.execute())
            SportsLivePageType.SportEventPage -> adData.embedInGrid(getStyleFactoryUseCase.execute(), null, spanSize = 12)
        }
    }

    /**
     * Builds the component items for the sports live page, including widget and advertisement.
     *
     * @param pageType The type of sports live page (live sports coverage or sport event page).
     * @param sportId The sport ID parsed from the URL.
     * @param eventId The event ID parsed from the URL.
     * @return List of ComponentItems (always includes widget, conditionally includes ad).
     */
    internal fun buildComponentItems(
        pageType: SportsLivePageType,
        sportId: Int,
        eventId: Int,
        noAdvertisement: Boolean = false,
        language: String? = null,
        tickarooId: String? = null,
    ): List<ComponentItem> {
        val livePageComponent = buildLivePageComponent(
            sportId = sportId,
            eventId = eventId,
            tickarooId = tickarooId,
            language = language
        )

        // The ad is always built, even when noAdvertisement is true, so the brand and style
        // lookups always run. It is dropped only when the list is assembled.
        val componentItem = buildAdComponent(pageType)

        // The widget always comes first and the ad, when present, second. takeUnless yields null
        // when noAdvertisement is set, and listOfNotNull removes that null.
        return listOfNotNull(livePageComponent, componentItem.takeUnless { noAdvertisement })
    }
    // endregion

    // region Page Context
    /**
     * Creates NMO tracking data for analytics.
     *
     * @return NmoTrackingData containing tracking information, or null without a publisher ID.
     */
    private fun createNmoTrackingData() =
        getBrandInfoUseCase.execute().nmoPublisherId
            ?.let { publisherId ->
                NmoTrackingData(
                    publisherId = publisherId,
                    customParameters = mapOf(
                        "ns_site" to "total",
                        "nmo_02" to "0",
                        "nmo_04" to "2100",
                        "nmo_05" to "0",
                        "nmo_10" to if (!authenticationService.userId.isNullOrEmpty()) "1" else "0",
                    )
                )
            }

    /**
     * Creates the page context for the sports events page.
     *
     * @param url The sports page URL.
     * @return SportEventPagePageContext containing page metadata.
     */
    private fun createPageContext(
        url: String
    ): PageContext = getBrandInfoUseCase.execute().let { brandInfo ->
        SportEventPagePageContext(
            url = url,
            nmoTrackingData = createNmoTrackingData(),
            communityIdentifier = getCommunityIdentifierUseCase.execute(),
            brandCode = brandInfo.brandCode,
        )
    }
    // endregion

    // region Grid Model Building
    /**
     * Builds a complete GridModel for a sports events page.
     *
     * This method orchestrates the parsing of the URL,
     * widget creation, ad integration, and page context generation to
     * produce a grid model for rendering the sports event page.
     *
     * @param url The sports page URL used for parsing and context creation.
     * @return Flow emitting CueResult of GridModel.
     */
    internal fun buildSportEventGridModel(
        url: String,
    ): Flow<CueResult<GridModel>> {
        // flowOf evaluates its argument immediately, so parsing and building run when this
        // function is called, not when the flow is collected. The flow emits exactly one result.
        return flowOf(
            catching {
                // The URL is parsed before anything is built, so an invalid URL throws inside
                // catching before any component or brand lookup happens.
                val (sportId, eventId) = parseURL(url)

                // Only the COMPACT layout is supplied. The page has no header, footer or title.
                GridModel(
                    items = emptyList(),
                    layoutComponentItems = listOf(
                        LayoutComponentItems(
                            layoutType = ScreenLayoutType.COMPACT,
                            items = buildComponentItems(
                                pageType = SportsLivePageType.SportEventPage,
                                sportId = sportId,
                                eventId = eventId
                            )
                        )
                    ),
                    title = null,
                    toolBarAction = null,
                    remaining = emptyList(),
                    pageContext = createPageContext(url),
                )
            }
        )
    }
    // endregion

    // region Data Classes
    /**
     * Data class representing parsed sport event parameters from URL.
     */
    private data class SportEventParameters(
        val sportId: Int,
        val eventId: Int,
    )
    // endregion
}
