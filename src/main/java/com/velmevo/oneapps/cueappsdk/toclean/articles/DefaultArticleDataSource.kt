/*
 * Loads an article detail page over HTTP and turns it into a flow of ArticleModel results, with
 * each failure reported as a typed CueResult failure rather than thrown. getArticleDetail resolves
 * the id to an endpoint, refreshes identity tokens, issues the GET through fetchData, passes the
 * response to ArticleDetailResponseProcessor inside transformLatest, wraps models with
 * ArticleDetailMapFlow and maps thrown exceptions to RepositoryError kinds. buildArticleModel
 * takes an already decoded CueDetailPage and combines consent, layout template, component config,
 * recirculation teasers, content-type specific items, paywall, tracking and page style. Every list
 * of components it produces is then turned into an ArticleModel.
 * performanceMeasurementTransactionName is the shared state: getArticleDetail sets it and
 * startChildTransaction reads it, so child timings exist only when the request config names a
 * transaction.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.Paywall
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.PodcastData
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.FlowCollector
import io.ktor.http.HeadersBuilder
import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.common.models.CueError
import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.common.usecases.HandleResponseErrorsUseCase
import com.velmevo.oneapps.cueappsdk.data.common.usecases.SetIdentityTokensUseCase
import com.velmevo.oneapps.cueappsdk.data.components.models.CimTrackingData
import com.velmevo.oneapps.cueappsdk.data.components.models.NmoTrackingData
import com.velmevo.oneapps.cueappsdk.data.consent.models.SocialUserConsent
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueArticleContentType
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.connectivity.services.ConnectivityService
import com.velmevo.oneapps.cueappsdk.domain.external.consent.services.ConsentService
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTrackerService
import com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTransaction
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import com.velmevo.oneapps.cueappsdk.domain.internal.commenting.GetIsCommentingEnabledFromArticleDetail
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.GetPageContextForPageContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.global.logging.logInfo
import com.velmevo.oneapps.cueappsdk.global.logging.logTrace
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.Constants
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.sectionParameterValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.ArticleBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.ExtraPageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.LiveVideoArticleBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.PodcastArticleBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.RecirculationBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.SportsLivePageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.VideoArticleBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.ZephrBuilder
import com.velmevo.oneapps.cueappsdk.toclean.models.ErrorCode
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPageCityNameUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPaywallTypeByZephrSDKVersionUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ReplacePaywallVariableUseCase

import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Parameters
import io.ktor.http.URLBuilder
import io.ktor.http.Url

import java.io.IOException
import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.serialization.SerializationException

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Koin single, so one instance serves every request and the mutable properties below are shared by
 * all calls.
 */
@Single
class DefaultArticleDataSource(
    @Provided internal val appInfo: AppInfo,
    internal val getBrandInfoUseCase: GetBrandInfoUseCase,
    internal val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    @Provided internal val consentService: ConsentService,
    @Provided internal val authenticationService: AuthenticationService,
    @Provided internal val connectivityService: ConnectivityService,
    @Provided internal val glitrValuesService: GlitrValuesService,
    @Provided internal val remoteConfigService: RemoteConfigService,
    @Provided internal val performanceTrackerService: PerformanceTrackerService,
    internal val getCommunityIdentifierUseCase: GetCommunityIdentifierUseCase,
    internal val personalisedArticlesRepository: PersonalisedArticlesRepository,
    internal val handleResponseErrorsUseCase: HandleResponseErrorsUseCase,
    internal val setIdentityTokensUseCase: SetIdentityTokensUseCase,
    internal val replacePaywallVariableUseCase: ReplacePaywallVariableUseCase,
    internal val getPageCityNameUseCase: GetPageCityNameUseCase,
    internal val getPaywallTypeByZephrSDKVersionUseCase: GetPaywallTypeByZephrSDKVersionUseCase,
    internal val videoArticleBuilder: VideoArticleBuilder,
    internal val podcastArticleBuilder: PodcastArticleBuilder,
    internal val liveVideoArticleBuilder: LiveVideoArticleBuilder,
    internal val extraPageBuilder: ExtraPageBuilder,
    internal val articleBuilder: ArticleBuilder,
    internal val sportsLivePageBuilder: SportsLivePageBuilder,
    internal val recirculationBuilder: RecirculationBuilder,
    cueHttpClientProvider: CueHttpClientProvider,
    internal val getPageContextForPageContextTypeUseCase: GetPageContextForPageContextTypeUseCase,
    internal val getIsCommentingEnabledFromArticleDetail: GetIsCommentingEnabledFromArticleDetail,
) : ArticleDataSource {

    // Client and cookie storage come from the same provider; cookiesStorage is handed to
    // setIdentityTokensUseCase before each fetch so it is updated for the client that then makes
    // the request.
    internal val client = cueHttpClientProvider.client
    internal val cookiesStorage = cueHttpClientProvider.cookiesStorage
    // Brand info is read on first use only and then kept for the life of this instance; endpoint
    // building and host rewriting both depend on it.
    internal val baseApiUrl by lazy { getBrandInfoUseCase.execute().apiBaseUrl }
    // Overwritten by each getArticleDetail call, null when the config has no name; while null,
    // startChildTransaction creates nothing.
    internal var performanceMeasurementTransactionName: String? = null
    internal var processBlockTransaction: PerformanceTransaction? = null

    // Returns a cold flow that emits article results or exactly one failure. Empty ids fail at
    // once; absolute ids are rewritten to the brand api host; any other id is treated as a path
    // below the article endpoint.
    override fun getArticleDetail(
        id: String,
        config: DatasourceRequestConfig?,
    ): Flow<CueResult<ArticleModel>> {
        logTrace("ArticleDataSource.getArticleDetail", mapOf("id" to id, "config" to config.toString()))

        var detailEndpoint: String
        // Only filled for absolute ids; the flow lambda reads it later, so it stays null for
        // relative ids or when parsing fails.
        var parsedQueryParameters: Parameters? = null
        // Stored on the instance so that startChildTransaction, called from fetchData and from
        // inside the flow, can find the parent transaction name.
        performanceMeasurementTransactionName = config?.performanceMeasurementTransactionName

        // Fresh list per call, handed to the response processor so timings gathered during
        // processing travel with this request only.
        val traces = mutableListOf<Double>()

        // An empty id never reaches the network or the token refresh; the returned flow emits a
        // single GenericError failure and completes.
        if (id.isEmpty()) {
            return flowOf(
                CueResult.failure(
                    CueError(
                        RepositoryError.GenericError,
                        RuntimeException("No id provided"),
                    ),
                ),
            )
        } else if (id.startsWith("http")) {
            // Absolute urls pointing to another host are redirected to the brand's api host
            detailEndpoint = if (id.startsWith(baseApiUrl)) id else Constants.baseUrlRegex.replaceFirst(id, baseApiUrl)
            // Query parameters are read from the original id, not the rewritten endpoint; a parse
            // failure is only logged, leaves the parameters null and the request still goes ahead.
            runCatching { Url(id).parameters }.onSuccess {
                parsedQueryParameters = it
            }.onFailure {
                logWarn("Failed to parse to url for query parameters", mapOf("id" to detailEndpoint))
            }
        } else {
            // Relative ids are expected to start with a slash: id "/news/123" gives
            // "$baseApiUrl/article/news/123.ece", with no separator added.
            detailEndpoint = "$baseApiUrl/article$id.ece"
        }

        // Nothing runs until the flow is collected, and every new collection repeats the token
        // refresh and the request.
        return flow {
            val identityRefreshTransaction = startChildTransaction("identityRefresh")
            // Tokens are fetched and set for this endpoint before fetchData so the GET goes out
            // with the current identity; the refresh is timed as its own child transaction.
            val authTokens = authenticationService.getAuthTokens()
            setIdentityTokensUseCase.execute(detailEndpoint, cookiesStorage, authTokens)
            identityRefreshTransaction?.finish()

            // Exactly one response is emitted, so transformLatest processes it once; if more were
            // emitted, a newer response would cancel processing of the older one.
            emit(fetchData(detailEndpoint, config))
        }.transformLatest { httpResponse ->
            getArticleDetailFlatMapLatest(
                traces,
                httpResponse,
                config,
                parsedQueryParameters,
            )
        }.getArticleDetailMap().catch { throwable ->
            when (throwable) {
                is SerializationException -> {
                    // The catch operator sees exceptions from token refresh, request, processing
                    // and mapping alike; it emits one failure and the flow then completes. A
                    // SerializationException here means the payload could not be decoded.
                    logError(
                        "Error processing article: SerializationException",
                        mapOf("error" to (throwable.message ?: "")),
                        RepositoryError.DecodingError.code,
                    )
                    emit(CueResult.failure(CueError(RepositoryError.DecodingError, throwable)))
                }

                is ResponseException -> {
                    // Status codes pick the error kind: 404 gives ContentNotFoundError, 503 falls
                    // in 500..599 and gives InternalServerError, and 401 or any other code gives
                    // GenericError.
                    val status = throwable.response.status.value
                    val error = when (status) {
                        404 -> RepositoryError.ContentNotFoundError
                        in 500..599 -> RepositoryError.InternalServerError
                        else -> RepositoryError.GenericError
                    }
                    logError(
                        "Error processing article: ResponseException",
                        mapOf("error" to (throwable.message ?: ""), "status" to throwable.response.status.value.toString()),
                        error.code,
                    )
                    emit(CueResult.failure(CueError(error, throwable)))
                }

                is IOException -> {
                    // IOException counts as a network error only when connectivityService reports
                    // no connection; with a connection present it is a GenericError.
                    val error =
                        if (!connectivityService.hasInternetConnection()) RepositoryError.NetworkError else RepositoryError.GenericError
                    logError(
                        "Error processing content: IOException",
                        mapOf("error" to (throwable.message ?: "")),
                        error.code,
                    )
                    emit(CueResult.failure(CueError(error, throwable)))
                }

                else -> {
                    // Any throwable not matched above is logged and reported as GenericError with
                    // the original throwable kept in the CueError.
                    logError(
                        "Error processing content: Throwable",
                        mapOf("error" to (throwable.message ?: "")),
                        RepositoryError.GenericError.code,
                    )
                    emit(CueResult.failure(CueError(RepositoryError.GenericError, throwable)))
                }
            }
        }
    }

    // Performs the GET for the endpoint with headers derived from the request config and returns
    // the raw response; status handling is left to the caller and its catch block.
    internal suspend fun fetchData(
        endpoint: String,
        requestConfig: DatasourceRequestConfig? = null,
    ): HttpResponse {
        val transaction = startChildTransaction("fetchData")
        val response = client.get {
            url(endpoint)
            // Header values come from FetchDataHeaders, so a null config still goes through the
            // same builder.
            headers { fetchDataHeaders(requestConfig) }
        }
        transaction?.finish()
        return response
    }

    // Builds the article flow from a decoded detail page: resolves consent and template, sets up
    // recirculation, picks the content-type builder, then wraps each emitted component list with
    // paywall, tracking and style data.
    override suspend fun buildArticleModel(
        requestConfig: DatasourceRequestConfig?,
        detailPage: CueDetailPage?,
        queryParameters: Parameters?,
        paywallBuilderHolder: PaywallBuilderHolder,
        traces: List<Double>,
        availableLayoutTypes: List<ScreenLayoutType>,
    ): Flow<ArticleModel> {
        // A null page throws IllegalArgumentException here, before any work; callers must pass a
        // decoded page.
        requireNotNull(detailPage)
        val id = detailPage.context.id
        // One random id per build; the same value reaches the teaser page config, the article
        // builders and the model collector, so every part of one build shares it.
        val requestId = UUID.randomUUID().toString()
        // Extra query parameters are appended to the page href's own parameters; if building the
        // url throws, or there are no parameters, the plain href is used.
        val articleHref = queryParameters?.let {
            try {
                URLBuilder(detailPage.context.href).apply { parameters.appendAll(it) }
                    .build().toString()
            } catch (e: Exception) {
                detailPage.context.href
            }
        } ?: detailPage.context.href

        val enabledPurposes = consentService.enabledPurposes
        // Consent is derived from eleven section parameter values, one per embed kind, combined
        // with the purposes the consent service currently has enabled.
        val socialUserConsent = SocialUserConsent.fromRequiredConsent(
            detailPage.sectionParameterValue(SectionParameterKey.FacebookConsent),
            detailPage.sectionParameterValue(SectionParameterKey.InstagramConsent),
            detailPage.sectionParameterValue(SectionParameterKey.TwitterConsent),
            detailPage.sectionParameterValue(SectionParameterKey.YoutubeConsent),
            detailPage.sectionParameterValue(SectionParameterKey.TikTokConsent),
            detailPage.sectionParameterValue(SectionParameterKey.QualifioConsent),
            detailPage.sectionParameterValue(SectionParameterKey.VtmConsent),
            detailPage.sectionParameterValue(SectionParameterKey.VrtConsent),
            detailPage.sectionParameterValue(SectionParameterKey.VimeoConsent),
            detailPage.sectionParameterValue(SectionParameterKey.GoPlayConsent),
            detailPage.sectionParameterValue(SectionParameterKey.EmbedConsent),
            enabledPurposes,
        )
        logInfo("User provided consent: $socialUserConsent")

        // Order matters: a podcast content type wins even when a pop-over paywall applies, a
        // pop-over paywall otherwise forces the default template, and only then does the page's
        // frontendTemplate field decide.
        val initialLayoutType =
            if (detailPage.context.type == CueArticleContentType.Podcast.rawValue) {
                FrontendTemplate.podcast
            } else if (paywallBuilderHolder.isPaywallPopOverProtected) {
                FrontendTemplate.default
            } else {
                FrontendTemplate.fromId(detailPage.context.fields.frontendTemplate)
            }

        if (paywallBuilderHolder.isPaywallPopOverProtected) {
            logInfo("Article is paywall protected", errorCode = ErrorCode.NotAuthenticatedError.code)
        }
        val hasCommenting = getIsCommentingEnabledFromArticleDetail.execute(detailPage)

        // Most values come from section parameters of the resolved section; a missing section
        // gives an empty map, so lookups return null.
        val articleConfig = ComponentsConfig(
            infoBlockBackgroundColor = infoBlockBackgroundColor(
                detailPage,
                initialLayoutType,
            ),
            imageCreditPrefix = detailPage.sectionParameterValue(SectionParameterKey.ImageCreditPrefix),
            sectionParameters = detailPage.resolution.section?.parametersMap ?: emptyMap(),
            isStorytelling = initialLayoutType.isStorytelling,
            socialUserConsent = socialUserConsent,
            vodBrandId = detailPage.sectionParameterValue(SectionParameterKey.Vod),
            locale = detailPage.sectionParameterValue(SectionParameterKey.Locale),
            adUnit = detailPage.sectionParameterValue(SectionParameterKey.KCAdUnit),
            isPremium = detailPage.context.fields.isPremium,
            hasPopOverPaywall = paywallBuilderHolder.isPaywallPopOverProtected,
            canDisplayFullArticle = paywallBuilderHolder.canDisplayFullArticle,
        )

        val brandInfo = getBrandInfoUseCase.execute()
        // Page config for teaser items only; it shares the section parameters, pop-over state and
        // request id with the article config.
        val teaserOnlyPageConfig = GridItemData.PageConfig(
            baseUrl = brandInfo.tagBaseUrl,
            vodNoAds = detailPage.sectionParameterValue(SectionParameterKey.Vod),
            sectionParameters = detailPage.resolution.section?.parametersMap ?: emptyMap(),
            brandCode = brandInfo.brandCode,
            hasPopOverPaywall = articleConfig.hasPopOverPaywall,
            pageType = PageType.Detail,
            pageId = detailPage.context.id,
            generatedViewUuid = requestId,
            accentThemeName = brandInfo.accentThemeName,
        )

        // One combiner per build: it is given to recirculationBuilder first, and requestAllTeasers
        // is called afterwards with the same page config.
        val personalisedArticlesRequestCombiner =
            PersonalisedArticlesRequestCombiner(personalisedArticlesRepository)
        val recirculationItems = recirculationBuilder.recirculationItems(
            detailPage = detailPage,
            pageType = PageType.Detail,
            template = initialLayoutType,
            pageConfig = teaserOnlyPageConfig,
            personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
            hasPopOverPaywall = articleConfig.hasPopOverPaywall,
            noAds = detailPage.context.fields.noAdvertisement,
            availableLayoutTypes = availableLayoutTypes,
        ).onStart { }
        personalisedArticlesRequestCombiner.requestAllTeasers(pageConfig = teaserOnlyPageConfig)

        // The content type selects the item builder. ExtraPage items get no recirculation, live
        // sports gets sports items followed by recirculation, and live video, podcast and video
        // receive the recirculation flow. `as? ZephrBuilder` passes null whenever the holder's
        // builder is another type.
        val articleItems = when (detailPage.context.articleContentType) {
            CueArticleContentType.ExtraPage -> extraPageBuilder.getArticleItems(
                detailPage,
                articleConfig,
                requestId,
                paywallBuilderHolder.builder as? ZephrBuilder,
            )

            CueArticleContentType.LiveSportsCoverage -> {
                // Sport and event ids must parse as integers and the tickaroo id must be present;
                // if any one is missing, for example eventId "x", no live items are built and only
                // recirculation remains.
                val sportId = detailPage.context.fields.sportId?.toIntOrNull()
                val eventId = detailPage.context.fields.eventId?.toIntOrNull()
                val tickarooId = detailPage.context.fields.tickarooId
                val liveSports = if (sportId != null && eventId != null && tickarooId != null) {
                    sportsLivePageBuilder.buildComponentItems(
                        SportsLivePageBuilder.SportsLivePageType.LiveSportsCoverage,
                        sportId,
                        eventId,
                        noAdvertisement = detailPage.context.fields.noAdvertisement,
                        language = detailPage.context.fields.language,
                        tickarooId = tickarooId,
                    )
                } else {
                    null
                }

                recirculationItems.liveSportsItemsMap(liveSports ?: emptyList())
            }

            CueArticleContentType.LiveVideo -> liveVideoArticleBuilder.getArticleItems(
                detailPage,
                articleConfig,
                paywallBuilderHolder.isPaywallPopOverProtected,
                recirculationItems,
                paywallBuilderHolder.builder as? ZephrBuilder,
            )

            CueArticleContentType.Podcast -> podcastArticleBuilder.getArticleItems(
                detailPage,
                articleConfig,
                paywallBuilderHolder.isPaywallPopOverProtected,
                recirculationItems,
                paywallBuilderHolder.builder as? ZephrBuilder,
            )

            CueArticleContentType.Video -> videoArticleBuilder.getArticleItems(
                detailPage,
                articleConfig,
                paywallBuilderHolder.isPaywallPopOverProtected,
                recirculationItems,
                paywallBuilderHolder.builder as? ZephrBuilder,
            )

            else -> articleBuilder.getArticleItems(
                detailPage = detailPage,
                config = articleConfig,
                generatedViewUuid = requestId,
                recirculationFlow = when (initialLayoutType.isStorytelling || requestConfig?.isDigipaperContext == true) {
                    true -> flowOf(emptyList())
                    else -> recirculationItems
                },
                zephrBuilder = paywallBuilderHolder.builder as? ZephrBuilder,
            )
        }

        // The paywall is built once here and reused for every model the flow emits.
        val paywallResult = paywallBuilderHolder.buildPaywall(detailPage)
        val cimTracking = CimTrackingData.initWith(articleConfig.sectionParameters)
        // Without an nmo publisher id for the brand, no nmo tracking data is created and null is
        // passed on.
        val nmoTracking = brandInfo.nmoPublisherId?.let { nmoPublisherId ->
            NmoTrackingData(
                publisherId = nmoPublisherId,
                customParameters = buildMap {
                    put("ns_site", "total")
                    // Only Brand.Tel takes nmo_01 from the Nmo01 section parameter, with a missing
                    // value becoming an empty string; every other brand sends an empty string.
                    if (brandInfo.brand == Brand.Tel) {
                        put(
                            "nmo_01",
                            teaserOnlyPageConfig.sectionParameterValue(
                                SectionParameterKey.Nmo01,
                            ).orEmpty(),
                        )
                    } else {
                        put("nmo_01", "")
                    }
                    put("nmo_02", "0")
                    put("nmo_04", "2100")
                    put("nmo_05", "0")
                    // "1" when the user id is non-empty, "0" when it is null or empty.
                    put(
                        "nmo_10",
                        if (authenticationService.userId.isNullOrEmpty()) "0" else "1",
                    )
                },
            )
        }

        // Page style is looked up from the style factory and may be null when no core page style
        // exists.
        val articlePageStyle: StyleObject? = getStyleFactoryUseCase.execute().coreStyle<StyleObject>(
            StyleType.Core.Page,
        )

        // The provider is passed as a function value, so readout data is produced when the
        // collector calls it, not here.
        val readoutData = ArticleReadoutDataProvider(detailPage)

        // Each component list emitted by articleItems is turned into one model, using the values
        // resolved above.
        return articleItems.mapArticleModel(
            dataSource = this@DefaultArticleDataSource,
            detailPage = detailPage,
            cimTracking = cimTracking,
            nmoTracking = nmoTracking,
            paywallBuilderHolder = paywallBuilderHolder,
            requestId = requestId,
            requestConfig = requestConfig,
            hasCommenting = hasCommenting,
            pageId = id,
            articleHref = articleHref,
            paywallResult = paywallResult,
            articlePageStyle = articlePageStyle,
            traces = traces,
            readoutData = readoutData,
        )
    }

    // The template chooses which section parameter holds the colour; when the parameter is missing
    // the result is null.
    internal fun infoBlockBackgroundColor(data: CueDetailPage, template: FrontendTemplate) =
        data.sectionParameterValue(template.infoBlockColorKey())

    // The response is turned into article models by ArticleDetailResponseProcessor.
    private suspend fun FlowCollector<ArticleModel>.getArticleDetailFlatMapLatest(
        traces: MutableList<Double>,
        response: HttpResponse,
        config: DatasourceRequestConfig?,
        queryParameters: Parameters?,
    ) = with(ArticleDetailResponseProcessor(this@DefaultArticleDataSource, config, queryParameters, traces)) {
        // A processor is created per response with this data source, the request config, the
        // parsed query parameters and the shared traces, and runs with the flow collector as
        // receiver so whatever it emits becomes this flow's output.
        processResponse(response)
    }

    // Returns null when no transaction name was set for the current request, which is why callers
    // finish with a safe call.
    internal fun startChildTransaction(name: String): PerformanceTransaction? {
        return performanceMeasurementTransactionName?.let {
            performanceTrackerService.startChildTransaction(name, it)
        }
    }
}

/**
 * Wraps the model flow in ArticleDetailMapFlow, which yields the CueResult values that the catch
 * block in getArticleDetail adds failures to.
 */
private fun Flow<ArticleModel>.getArticleDetailMap(): Flow<CueResult<ArticleModel>> = ArticleDetailMapFlow(this)

/**
 * Lets fetchData build headers inside the ktor headers block by invoking FetchDataHeaders on the
 * builder.
 */
private fun HeadersBuilder.fetchDataHeaders(config: DatasourceRequestConfig?) = FetchDataHeaders(config).invoke(this)

// The live sports items come first, the recirculation items after them.
private fun Flow<List<ComponentItem>>.liveSportsItemsMap(liveSports: List<ComponentItem>): Flow<List<ComponentItem>> =
    map { liveSports + it }

// Each component list becomes one ArticleModel through BuildArticleModelCollector.
private fun Flow<List<ComponentItem>>.mapArticleModel(
    dataSource: DefaultArticleDataSource,
    detailPage: CueDetailPage,
    cimTracking: CimTrackingData?,
    nmoTracking: NmoTrackingData?,
    paywallBuilderHolder: PaywallBuilderHolder,
    requestId: String,
    requestConfig: DatasourceRequestConfig?,
    hasCommenting: Boolean,
    pageId: String,
    articleHref: String?,
    paywallResult: Paywall?,
    articlePageStyle: StyleObject?,
    traces: List<Double>?,
    readoutData: () -> PodcastData?,
): Flow<ArticleModel> = flow {
    // Every collection creates a new collector with its own mutable copy of traces, an empty list
    // when none were given, so the caller's list is not changed and repeated collections do not
    // share timings.
    collect(
        BuildArticleModelCollector(
            this, dataSource, detailPage, cimTracking, nmoTracking, paywallBuilderHolder, requestId, requestConfig,
            hasCommenting, pageId, articleHref, paywallResult, articlePageStyle, traces?.toMutableList() ?: mutableListOf(), readoutData,
        ),
    )
}
