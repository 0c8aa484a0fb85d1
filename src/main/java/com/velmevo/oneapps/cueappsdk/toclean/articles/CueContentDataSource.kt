/*
 * Fetches page JSON over HTTP from the content API and classifies it into a content type with a
 * parsed page model. fetch is the shared request step: it serves mock data when asked, refreshes
 * identity tokens, sends the GET with cookie and cache headers, stores a returned cookie, records
 * a timestamp in the caller's traces and hands the JSON to the response error check. getContent
 * and getContentByType wrap fetch in a Flow of CueResult after following any stored my-section
 * redirect. getNavigationType decides where a link should open, mostly from the URL alone and
 * otherwise by fetching, and searchContent builds a grid model from search results.
 * contentTypeForResponse does the classification for the content and navigation paths.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles

import com.velmevo.oneapps.cueappsdk.data.common.models.CueError
import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.common.usecases.HandleResponseErrorsUseCase
import com.velmevo.oneapps.cueappsdk.data.common.usecases.SetIdentityTokensUseCase
import com.velmevo.oneapps.cueappsdk.data.cue.mock.HttpMockService
import com.velmevo.oneapps.cueappsdk.data.cue.models.CueContentTypeWithData
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueQueryParameters
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.mysection.CueMySectionDataMap
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.CueContentPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.author.CueAuthorProfilePage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.mostrecent.CueMostRecentPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.search.CueSearchPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.section.CueSectionPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.section.CueSectionPageRootGroup
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.tag.CueTagPage
import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.data.cueAppSDK
import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.connectivity.services.ConnectivityService
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTrackerService
import com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTransaction
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.ParseToApiUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.ParseToWebContentUrlUseCase
import com.velmevo.oneapps.cueappsdk.global.extensions.jsonObjectOrNull
import com.velmevo.oneapps.cueappsdk.global.extensions.jsonPrimitiveOrNull
import com.velmevo.oneapps.cueappsdk.global.logging.logDebug
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.global.logging.logTrace
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.Constants
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.SearchData
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.WebDetailData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.SearchPageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.usecases.RetrieveAndStoreZephrCookieUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.SetCueCookieUseCase
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.HttpHeaders
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.encodeURLParameter
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.datetime.Clock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Registered as a Koin single, so one instance and its performanceMeasurementTransactionName field
 * serve every caller.
 */
@Single
class CueContentDataSource(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val mySectionRepository: MySectionRepository,
    private val handleResponseErrorsUseCase: HandleResponseErrorsUseCase,
    private val setIdentityTokensUseCase: SetIdentityTokensUseCase,
    private val parseToWebContentUrlUseCase: ParseToWebContentUrlUseCase,
    private val parseToApiUrlUseCase: ParseToApiUrlUseCase,
    private val setCueCookieUseCase: SetCueCookieUseCase,
    private val retrieveAndStoreZephrCookieUseCase: RetrieveAndStoreZephrCookieUseCase,
    @Provided private val connectivityService: ConnectivityService,
    @Provided private val authenticationService: AuthenticationService,
    @Provided private val performanceTrackerService: PerformanceTrackerService,
    private val searchPageBuilder: SearchPageBuilder,
    cueHttpClientProvider: CueHttpClientProvider,
) {
    /**
     * client and cookiesStorage come from the same provider; fetch writes identity tokens into
     * this storage before each request it sends with client.
     */
    private val client: HttpClient = cueHttpClientProvider.client

    private val cookiesStorage: CookiesStorage = cueHttpClientProvider.cookiesStorage

    /**
     * Built on first use, which happens only when a fetch runs with mockEnabled set.
     */
    private val httpMockService by lazy { HttpMockService() }

    /**
     * Written by every fetch from its config and read by startChildTransaction, so it holds the
     * name from whichever fetch ran last.
     */
    private var performanceMeasurementTransactionName: String? = null

    /**
     * Loads url and returns its body as JSON, in a fixed order: optional mock, identity tokens,
     * GET, cookie storage, parse, trace, error check. Exceptions from the request or the parse
     * propagate to the caller, which maps them to errors or falls back.
     */
    @Suppress("LongMethod")
    private suspend fun fetch(
        url: String,
        config: DatasourceRequestConfig? = null,
        traces: MutableList<Double>,
    ): JsonElement {
        logTrace("Fetch $url", config?.toMap() ?: emptyMap())
        // The child transactions below use this request's own name so they attach to this
        // request's transaction; a null config clears the shared field.
        this.performanceMeasurementTransactionName = config?.performanceMeasurementTransactionName
        val transactionName = config?.performanceMeasurementTransactionName

        // A mock answer is used only when mockEnabled is true and the mock service has data for
        // this url; it skips tokens, headers, cookie storage, traces and the response error check.
        val mockResponseData = if (config?.mockEnabled == true) httpMockService.getResponse(url) else null
        if (mockResponseData != null) {
            return Json.parseToJsonElement(mockResponseData)
        }

        // Child transactions exist only when the config names a parent transaction; otherwise the
        // ?. calls make timing a no-op.
        val performanceTransactionForIdentityFetch =
            transactionName?.let { performanceTrackerService.startChildTransaction("identityRefresh", it) }

        // Tokens are fetched and stored against url before the GET, so the request can carry them;
        // the identityRefresh timing covers only this step.
        authenticationService.getAuthTokens().also {
            setIdentityTokensUseCase.execute(url, cookiesStorage, it)
        }
        performanceTransactionForIdentityFetch?.finish()

        val performanceTransactionForDataFetch =
            transactionName?.let { performanceTrackerService.startChildTransaction("fetchData", it) }

        // The cue cookie use case receives the request's header builder first. Either forceFetch
        // or ignoreCache being true adds Cache-Control no-cache, and a null viewWidth adds no
        // width header.
        val response = client.get(url) {
            headers {
                setCueCookieUseCase.execute(this@get.headers)
                if (config?.forceFetch == true) {
                    set(HttpHeaders.CacheControl, "no-cache")
                } else if (config?.ignoreCache == true) {
                    set(HttpHeaders.CacheControl, "no-cache")
                }
                config?.viewWidth?.let { append("x-app-view-width", it.toString()) }
            }
        }
        // fetchData measures the network call only, not parsing or the error check.
        performanceTransactionForDataFetch?.finish()

        // Runs before the body is parsed, so a cookie in the response headers is kept even if
        // parsing later fails.
        retrieveAndStoreZephrCookieUseCase.execute(response.headers)

        // A parse error throws before the trace is added. The trace is appended before
        // handleResponseErrorsUseCase sees the JSON, so it is recorded whatever that check does;
        // its value is epoch milliseconds divided by Constants.MILLISEC_PER_SEC.
        return Json.parseToJsonElement(response.body()).also {
            traces.add(Clock.System.now().toEpochMilliseconds() / Constants.MILLISEC_PER_SEC)
            handleResponseErrorsUseCase.execute(it)
        }
    }

    /**
     * Resolves the request type to a path with the brand info (Home gives "/", MostRecent the
     * brand's most-recent path) and loads it exactly as getContent does.
     */
    fun getContentByType(
        type: CueRequestContentType,
        config: DatasourceRequestConfig? = null,
        traces: MutableList<Double>,
    ): Flow<CueResult<CueContentTypeWithData>> {
        val brandInfo = getBrandInfoUseCase.execute()
        return getContent(
            type.urlPath(brandInfo),
            config,
            traces,
        )
    }

    /**
     * Returns a cold Flow that, once collected, fetches the page and emits one CueResult: success
     * with the classified content, or a failure whose RepositoryError depends on the exception.
     * Before building the flow it consults the my-section store and may return the flow for
     * another URL instead.
     */
    @Suppress("CyclomaticComplexMethod")
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getContent(
        id: String,
        config: DatasourceRequestConfig? = null,
        traces: MutableList<Double>,
    ): Flow<CueResult<CueContentTypeWithData>> {
        logDebug("Get content", mapOf("id" to id))
        // All later lookups, the fetch and the resolved URL in the result use this API form of id.
        val url = parseToApiUrlUseCase.execute(id)

        // The store is keyed by API URL and gives an id to load in place of this page.
        var mySectionData = mySectionRepository.getMySection(url)
        val currentMySection = mySectionData
        // A my section pointing back at the requested page is reset and ignored
        if (currentMySection == id || currentMySection == url) {
            logError("My section ID is the same as the current ID or URL: $currentMySection")
            mySectionRepository.setMySection(parseToWebContentUrlUseCase.execute(url), null, null)
            mySectionData = null
        }
        // A stored my section is loaded instead unless the request's IgnoreMySection parameter is
        // exactly "true"; for example, a page mapped to B returns getContent(B), which runs the
        // same checks again for B.
        if (mySectionData != null &&
            Url(url).parameters[CueQueryParameters.IgnoreMySection.rawValue] != "true"
        ) {
            return getContent(mySectionData, config, traces)
        }
        val parsedUrl = Url(url)
        // A non-blank SetAsMySectionKey parameter stores a new mapping from this page, without its
        // query string, to that value, both in web URL form, together with the
        // CommunityIdentifierKey parameter.
        val mySectionInParameters = parsedUrl.parameters[CueQueryParameters.SetAsMySectionKey.rawValue]
        if (!mySectionInParameters.isNullOrBlank()) {
            val inputMySection = parsedUrl.parameters[CueQueryParameters.SetAsMySectionKey.rawValue]
            val sanitizedMySection = parseToWebContentUrlUseCase.execute(inputMySection ?: "")
            url.split("?")[0].let {
                val sanitizedUrl = parseToWebContentUrlUseCase.execute(it)
                // A community given as the text "null", even with surrounding spaces, is stored as
                // null.
                val community = parsedUrl.parameters[CueQueryParameters.CommunityIdentifierKey.rawValue]
                mySectionRepository.setMySection(
                    sanitizedMySection,
                    sanitizedUrl,
                    if (community?.trim() == "null") null else community,
                )
            }
            // this is now stored, we can now return the content for the regular url
            if (mySectionData != null) {
                // mySectionData is non-null here only when IgnoreMySection was "true"; the page is
                // reloaded without any query string, so that flag and SetAsMySectionKey are both
                // dropped.
                return getContent(url.split("?")[0], config, traces)
            }
        }

        // fetch runs on each collection of this flow, not now; the caller's traces list gains one
        // entry per fetched response that parses.
        val expectedFlow = flow { emit(fetch(url, config, traces)) }
            .transformLatest {
                // A JSON body that is not an object throws here and reaches the catch below as a
                // generic failure.
                val jsonObject = it.jsonObject
                emit(CueResult.success(contentTypeForResponse(jsonObject, url)))
            }
            .catch { throwable ->
                val error = throwable.message ?: ""
                // Maps any exception from fetch or classification to a single failure emission,
                // after which the flow completes: SerializationException is a decoding error,
                // ResponseException is judged by status, IOException by connectivity, and anything
                // else is generic.
                when (throwable) {
                    is SerializationException -> {
                        logError(
                            "Error processing content: SerializationException",
                            mapOf("error" to error),
                            RepositoryError.DecodingError.code,
                        )
                        emit(
                            CueResult.failure<CueContentTypeWithData>(
                                CueError(
                                    RepositoryError.DecodingError,
                                    throwable,
                                ),
                            ),
                        )
                    }
                    is ResponseException -> {
                        val statusCode = throwable.response.status.value
                        // 404 gives ContentNotFoundError and any 5xx InternalServerError; for
                        // example 503 maps to InternalServerError, while 401 or 403 falls to
                        // GenericError.
                        val responseError = when (statusCode) {
                            404 -> RepositoryError.ContentNotFoundError
                            in 500..599 -> RepositoryError.InternalServerError
                            else -> RepositoryError.GenericError
                        }
                        logError(
                            "Error processing content: ResponseException",
                            mapOf("error" to error, "status" to statusCode.toString()),
                            responseError.code,
                        )
                        emit(
                            CueResult.failure<CueContentTypeWithData>(
                                CueError(
                                    responseError,
                                    throwable,
                                ),
                            ),
                        )
                    }
                    is IOException -> {
                        // An IOException counts as a network error only while connectivityService
                        // reports no internet; with a connection it is generic.
                        val responseError = if (!connectivityService.hasInternetConnection()) {
                            RepositoryError.NetworkError
                        } else {
                            RepositoryError.GenericError
                        }
                        logError(
                            "Error processing content: IOException",
                            mapOf("error" to error),
                            responseError.code,
                        )
                        emit(
                            CueResult.failure<CueContentTypeWithData>(
                                CueError(
                                    responseError,
                                    throwable,
                                ),
                            ),
                        )
                    }
                    else -> {
                        logError(
                            "Error processing content: Throwable",
                            mapOf("error" to error),
                            RepositoryError.GenericError.code,
                        )
                        emit(
                            CueResult.failure<CueContentTypeWithData>(
                                CueError(
                                    RepositoryError.GenericError,
                                    throwable,
                                ),
                            ),
                        )
                    }
                }
            }

        return expectedFlow
    }

    /**
     * Decides how a link should open, trying cheap checks on the id in a fixed order and fetching
     * only as a last resort. Earlier checks win, and the brand paths are matched as substrings
     * anywhere in the id; for example, an id containing both "/announcements/" and the search path
     * gives FamilyAnnouncements.
     */
    @Suppress("ReturnCount")
    suspend fun getNavigationType(
        id: String?,
        config: DatasourceRequestConfig? = null,
    ): NavigationDestination {
        val brandInfo = getBrandInfoUseCase.execute()
        // Only ids starting with "http" get the host check; relative ids never count as external.
        if (id != null && id.startsWith("http")) {
            val urlHost = Url(id).host
            if (!isBrandHost(urlHost, brandInfo.baseUrl)) {
                return NavigationDestination(NavigationType.External)
            }
        }

        // Blank puzzle paths are skipped and the rest are matched without leading or trailing
        // slashes, so "/puzzles/" matches any id containing "puzzles".
        brandInfo.puzzlesWebBasePath?.filter { it.isNotBlank() }?.forEach {
            if (id?.contains(it.trim('/')) == true) {
                return NavigationDestination(NavigationType.Puzzles)
            }
        }

        brandInfo.stocksBasePaths?.forEach {
            if (id?.contains(it) == true) {
                // The matched stocks link opens as a web detail with a hideNavigation=true query
                // parameter added to whatever parameters it already has.
                val url = URLBuilder(id).apply {
                    parameters.append("hideNavigation", "true")
                }.buildString()
                return NavigationDestination(NavigationType.WebDetail, WebDetailData(url, true))
            }
        }

        if (id?.contains("/announcements/") == true) {
            return NavigationDestination(NavigationType.FamilyAnnouncements)
        }

        if (id?.contains("/live-sport/") == true) {
            return NavigationDestination(NavigationType.Section)
        }

        if (id?.contains(brandInfo.ePaperDeeplinkUrlScheme) == true) {
            return NavigationDestination(NavigationType.Epaper)
        }

        // The search destination carries the value of the id's Query parameter, which is null when
        // the id has none.
        if (id?.contains(brandInfo.searchUrlPath) == true) {
            return NavigationDestination(
                NavigationType.Search,
                SearchData(Url(id).parameters[CueQueryParameters.Query.rawValue]),
            )
        }

        // A null id is parsed as empty. Null, blank, "/" or the API base URL with or without one
        // trailing slash all mean Home.
        val parsedUrl = parseToApiUrlUseCase.execute(id.orEmpty())
        if (id.isNullOrBlank() ||
            id == "/" ||
            parsedUrl == brandInfo.apiBaseUrl ||
            parsedUrl == "${brandInfo.apiBaseUrl}/"
        ) {
            return NavigationDestination(NavigationType.Home)
        }

        // A page with a stored my section takes the navigation type of that target instead, found
        // by the same rules.
        mySectionRepository.getMySection(parsedUrl)?.let {
            return getNavigationType(it, config)
        }

        // As a last resort the page is fetched and classified; the traces gathered here are
        // discarded, and any exception from the fetch or the classification yields None after a
        // warning.
        val traces = mutableListOf<Double>()
        val contentProperties = try {
            val contentResponse = fetch(parsedUrl, config, traces).jsonObject
            contentTypeForResponse(contentResponse, parsedUrl)
        } catch (e: Exception) {
            logWarn("Exception while trying to get the navigation type", mapOf("id" to id))
            return NavigationDestination(NavigationType.None)
        }

        // Home, Section, MostRecent, AuthorProfile and LiveSportsCoverage all open as Section
        // pages; Article and Podcast open as Detail; Unknown falls through to None.
        when (contentProperties.type) {
            ContentType.Home -> {
                return NavigationDestination(NavigationType.Section)
            }
            ContentType.LiveSportsCoverage -> {
                return NavigationDestination(NavigationType.Section)
            }
            ContentType.Section -> {
                return NavigationDestination(NavigationType.Section)
            }
            ContentType.MostRecent -> {
                return NavigationDestination(NavigationType.Section)
            }
            ContentType.Tag -> {
                return NavigationDestination(NavigationType.TagPage)
            }
            ContentType.Article, ContentType.Podcast -> {
                return NavigationDestination(NavigationType.Detail)
            }
            ContentType.AuthorProfile -> {
                return NavigationDestination(NavigationType.Section)
            }
            ContentType.MySectionPage -> {
                return NavigationDestination(NavigationType.MySectionOverview)
            }
            else -> {
                logWarn("Navigation Type not found", mapOf("id" to id))
            }
        }

        return NavigationDestination(NavigationType.None)
    }

    /**
     * Fetches one page of search results and emits the grid built by searchPageBuilder. Failures
     * are logged and rethrown, so the collector receives the exception rather than an error model.
     */
    @Suppress("SpreadOperator")
    fun searchContent(
        queryString: String,
        nextPageUrl: String? = null,
        config: DatasourceRequestConfig? = null,
    ): Flow<GridModel> {
        logTrace(
            "searchContent",
            mapOf(
                "queryString" to queryString,
                "location" to "ContentDataSource.searchContent",
            ) + (config?.toMap() ?: emptyMap()),
        )

        val traces: MutableList<Double> = mutableListOf()
        val brandInfo = getBrandInfoUseCase.execute()

        // nextPageUrl wins when present: an absolute one is used as is, and a relative one such as
        // "?page=2" is appended to apiBaseUrl plus searchUrlPath. Without it the query is
        // URL-encoded into a q parameter, so "a b" becomes "q=a%20b".
        val linkToFetch = if (nextPageUrl?.startsWith("http") == true) {
            nextPageUrl
        } else {
            nextPageUrl?.let { "${brandInfo.apiBaseUrl}${brandInfo.searchUrlPath}$nextPageUrl" }
        } ?: "${brandInfo.apiBaseUrl}${brandInfo.searchUrlPath}?q=${queryString.encodeURLParameter()}"

        // The flow emits a single fetched response, which is decoded as a search page and
        // forwarded through emitAll.
        return flow { emit(fetch(linkToFetch, config, traces)) }
            .transformLatest { response ->
                val page = CueSearchPage.fromJson(response.jsonObject)

                val contentBaseUrl = brandInfo.tagBaseUrl
                val usedSectionId =
                    page.sectionParameterValue(
                        SectionParameterKey.Vod,
                    )
                val gaId = page.sectionParameterValue(
                    SectionParameterKey.Vod,
                )
                val sectionParametersMap = page.resolution.section.parametersMap

                // generatedViewUuid is new for every build, so two collections of the same search
                // produce different view ids.
                val pageConfig = GridItemData.PageConfig(
                    contentBaseUrl,
                    false,
                    false,
                    usedSectionId,
                    gaId,
                    null,
                    sectionParametersMap,
                    brandInfo.brandCode,
                    true,
                    false,
                    PageType.Search,
                    generatedViewUuid = UUID.randomUUID().toString(),
                    accentThemeName = brandInfo.accentThemeName,
                )

                // The page id is derived from the fetched link, so each results page gets its own
                // id; only the COMPACT layout is built.
                val id = "search_$linkToFetch"
                val pageFlow = searchPageBuilder.buildSearchPage(page, pageConfig, traces, id, listOf(ScreenLayoutType.COMPACT))

                emitAll(pageFlow)
            }
            .catch { throwable ->
                searchContentError(queryString, nextPageUrl, this@CueContentDataSource, throwable)
            }
    }

    /**
     * Classifies a response by data.context.__typename and data.tagUri and parses the matching
     * page model. Branch order matters: SectionPage with mostRecentArticles, then any SectionPage,
     * then tagUri, then AuthorProfile, Podcast and LiveSportsCoverage, then a detail-page attempt.
     * Parse failures are logged and leave contentPage null while keeping the chosen type, except
     * in the last branch, where a failure means Unknown.
     */
    @Suppress("CyclomaticComplexMethod", "MagicNumber", "LongMethod")
    private fun contentTypeForResponse(json: JsonObject, resolvedUrl: String): CueContentTypeWithData {
        var contentType: ContentType
        var contentPage: CueContentPage? = null
        var contentPageWithInfo: CueMySectionDataMap? = null
        // Missing data or context leaves contextType null; such a response can only become a Tag
        // through data.tagUri or go to the final detail-page branch.
        val data = json["data"]?.jsonObjectOrNull()
        val contextType = data?.get("context")?.jsonObjectOrNull()?.get("__typename")
            ?.jsonPrimitiveOrNull()?.contentOrNull

        if (contextType == "SectionPage" && data?.get("mostRecentArticles") != null) {
            contentType = ContentType.MostRecent
            try {
                contentPage = CueMostRecentPage.fromDataJson(json)
            } catch (e: Exception) {
                logError(
                    e.message ?: "Failed to parse CueMostRecentPage",
                    mapOf(
                        "location" to "ContentDataSource.contentTypeForResponse",
                        "pagetype" to "CueMostRecentPage",
                    ),
                )
            }
        } else if (contextType == "SectionPage") {
            var sectionPageRootGroupResponse: CueSectionPage? = null
            try {
                sectionPageRootGroupResponse = CueSectionPage.fromDataJson(json)
            } catch (e: Exception) {
                logError(
                    e.message ?: "Failed to parse CueSectionPage",
                    mapOf(
                        "location" to "ContentDataSource.contentTypeForResponse",
                        "pagetype" to "CueMostRecentPage",
                    ),
                )
            }
            contentPage = sectionPageRootGroupResponse
            // The first matching test wins: a non-null latestArticles makes it Section whatever
            // the root group is; otherwise the root group decides, and a failed parse gives
            // Unknown.
            contentType = when {
                sectionPageRootGroupResponse?.latestArticles != null -> ContentType.Section
                sectionPageRootGroupResponse?.context?.rootGroup is CueSectionPageRootGroup.SectionGroup -> ContentType.Section
                sectionPageRootGroupResponse?.context?.rootGroup is CueSectionPageRootGroup.HomepageGroup -> ContentType.Home
                sectionPageRootGroupResponse?.context?.rootGroup is CueSectionPageRootGroup.SectionPageGroup -> ContentType.MySectionPage
                else -> ContentType.Unknown
            }

            // Only Home pages also decode the whole JSON as CueMySectionDataMap with
            // Json.cueAppSDK; a failure here is logged and leaves contentPageWithInfo null.
            if (contentType == ContentType.Home) {
                try {
                    contentPageWithInfo = Json.cueAppSDK.decodeFromJsonElement(
                        CueMySectionDataMap.serializer(),
                        json.jsonObject,
                    )
                } catch (e: Exception) {
                    logError(
                        "Failed to parse MySectionDataMap : ${e.message}",
                        mapOf(
                            "location" to "ContentDataSource.contentTypeForResponse",
                            "pagetype" to "MySectionDataMap",
                        ),
                    )
                }
            }
        } else if (data?.get("tagUri") != null) {
            // Reached for any context type other than SectionPage, including null, when data has
            // tagUri.
            contentType = ContentType.Tag
            try {
                contentPage = CueTagPage.fromDataJson(json)
            } catch (e: Exception) {
                logError(
                    e.message ?: "Failed to parse CueTagPage",
                    mapOf(
                        "location" to "ContentDataSource.contentTypeForResponse",
                        "pagetype" to "CueTagPage",
                    ),
                )
            }
        } else if (contextType == "AuthorProfile") {
            contentType = ContentType.AuthorProfile
            try {
                contentPage = CueAuthorProfilePage.fromDataJson(json)
            } catch (e: Exception) {
                logError(
                    e.message ?: "Failed to parse CueAuthorProfilePage",
                    mapOf(
                        "location" to "ContentDataSource.contentTypeForResponse",
                        "pagetype" to "CueAuthorProfilePage",
                    ),
                )
            }
        } else if (contextType == "Podcast") {
            // Podcast contexts are parsed as detail pages and reported as Article, so
            // ContentType.Podcast never comes from this function.
            contentType = ContentType.Article
            try {
                contentPage = CueDetailPage.fromDataJson(json)
            } catch (e: Exception) {
                logError(
                    e.message ?: "Failed to parse Podcast CueDetailPage",
                    mapOf(
                        "location" to "ContentDataSource.contentTypeForResponse",
                        "pagetype" to "CueDetailPage",
                    ),
                )
            }
        } else if (contextType == "LiveSportsCoverage") {
            contentType = ContentType.LiveSportsCoverage
            try {
                contentPage = CueDetailPage.fromDataJson(json)
            } catch (e: Exception) {
                logError(
                    e.message ?: "Failed to parse LiveSportsCoverage CueDetailPage",
                    mapOf(
                        "location" to "ContentDataSource.contentTypeForResponse",
                        "pagetype" to "CueDetailPage",
                    ),
                )
            }
        } else {
            // Here the parse result alone decides the type: any Throwable, not only Exception, is
            // caught and turns into Unknown.
            contentPage = try {
                CueDetailPage.fromDataJson(json)
            } catch (e: Throwable) {
                logError(
                    e.message ?: "Failed to parse CueDetailPage",
                    mapOf(
                        "location" to "ContentDataSource.contentTypeForResponse",
                        "pagetype" to "CueDetailPage",
                    ),
                )
                null
            }
            contentType = if (contentPage != null) {
                ContentType.Article
            } else {
                logWarn(
                    "Unknown content type",
                    mapOf("location" to "ContentDataSource.contentTypeForResponse"),
                )
                ContentType.Unknown
            }
        }
        // The raw json and the resolved URL travel with the result even when no page model was
        // parsed.
        return CueContentTypeWithData(
            contentType,
            contentPage,
            contentPageWithInfo,
            json,
            resolvedUrl,
        )
    }

    private fun isBrandHost(host: String, baseHost: String): Boolean =
        host.equals(baseHost, ignoreCase = true) || host.endsWith(".$baseHost", ignoreCase = true)

    /**
     * Uses the name left by the most recent fetch and returns null when that fetch had none.
     */
    private fun startChildTransaction(operationName: String): PerformanceTransaction? =
        performanceMeasurementTransactionName?.let {
            performanceTrackerService.startChildTransaction(
                operationName,
                it,
            )
        }

    /**
     * Result of contentTypeForResponse; getNavigationType maps each value to a NavigationType.
     */
    enum class ContentType {
        Home,
        Section,
        MostRecent,
        Tag,
        Article,
        AuthorProfile,
        Podcast,
        MySectionPage,
        LiveSportsCoverage,
        Unknown,
    }
}

/**
 * Reads the raw key straight from the section parameters, unlike the CueResolution helpers, which
 * go through valueFor and its {variable} replacement; a missing section gives null.
 */
private fun CueSearchPage.sectionParameterValue(key: SectionParameterKey): String? {
    return resolution.section?.parametersMap?.get(key.rawValue)
}

/**
 * Same direct lookup for section pages, visible to the rest of the module.
 */
internal fun CueSectionPage.sectionParameterValue(key: SectionParameterKey): String? {
    return resolution.section?.parametersMap?.get(key.rawValue)
}

/**
 * Every layout entry shares the same items list as the grid itself; related is null, remaining is
 * empty and a null measurements list becomes empty. Passing useTitle as false drops the title.
 */
fun ArticleModel.toGridModel(useTitle: Boolean = true): GridModel {
    val items = this.items
    // One entry per layout type, each holding all items.
    val layoutComponentItems = ScreenLayoutType.entries.map { layout ->
        LayoutComponentItems(layoutType = layout, items = this.items)
    }
    return GridModel(
        items = items,
        layoutComponentItems = layoutComponentItems,
        related = null,
        remaining = emptyList(),
        title = if (useTitle) {
            this.title
        } else {
            null
        },
        pageContext = this.pageContext,
        style = this.style,
        measurements = this.measurements ?: emptyList(),
        readoutEnabled = this.readoutEnabled
    )
}

/** A failed search is logged with its query and thrown on to the collector. */
private fun searchContentError(
    queryString: String,
    nextPageUrl: String?,
    source: CueContentDataSource,
    throwable: Throwable,
): Nothing {
    // location is the runtime class name of source followed by ".searchContent".
    logError(
        "Error searching content: ${throwable.message ?: ""}",
        mapOf("queryString" to queryString, "nextPageUrl" to (nextPageUrl ?: ""), "location" to "${source::class.simpleName}.searchContent"),
    )
    throw throwable
}
