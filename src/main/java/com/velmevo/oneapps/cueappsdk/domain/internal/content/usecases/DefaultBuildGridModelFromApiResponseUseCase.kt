/*
 * Turns a decoded CUE API response into a flow of GridModel results by dispatching on its content
 * type to the matching page builder or to the article data source. Before dispatching, it builds
 * one PaywallBuilderHolder from the raw JSON, brand info, style factory and auth state. It also
 * orders the device's layout types with the current one first, and hands both values to each
 * builder branch. Home and section pages are also wrapped in a performance child transaction that
 * ends when their flow completes. Unrecognised types, and exceptions thrown while the flow is
 * assembled, come back as a one-item failure flow instead of a thrown exception.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.common.models.CueError
import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.cue.models.CueContentTypeWithData
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTrackerService
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.AddTrailingSlashUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.toclean.articles.ArticleDataSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.CueContentDataSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.AuthorProfilePageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.HomePageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.MostRecentPageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.MySectionOverViewBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.SectionPageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.TagPageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder
import com.velmevo.oneapps.cueappsdk.toclean.articles.toGridModel
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPaywallTypeByZephrSDKVersionUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ReplacePaywallVariableUseCase

import io.ktor.http.Url

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
class DefaultBuildGridModelFromApiResponseUseCase(
    @Provided private val appInfo: AppInfo,
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val addTrailingSlashUseCase: AddTrailingSlashUseCase,
    private val replacePaywallVariableUseCase: ReplacePaywallVariableUseCase,
    private val getPaywallTypeByZephrSDKVersionUseCase: GetPaywallTypeByZephrSDKVersionUseCase,
    private val articleDataSource: ArticleDataSource,
    @Provided private val glitrValuesService: GlitrValuesService,
    @Provided private val authenticationService: AuthenticationService,
    @Provided private val screenInformationService: ScreenInformationService,
    @Provided private val performanceTrackerService: PerformanceTrackerService,
    private val homePageBuilder: HomePageBuilder,
    private val sectionPageBuilder: SectionPageBuilder,
    private val mostRecentPageBuilder: MostRecentPageBuilder,
    private val tagPageBuilder: TagPageBuilder,
    private val authorProfilePageBuilder: AuthorProfilePageBuilder,
    private val mySectionOverViewBuilder: MySectionOverViewBuilder,
) : BuildGridModelFromApiResponseUseCase {
    /**
     * Every success value is wrapped as CueResult.success. Failures produced here use
     * RepositoryError.GenericError for an unhandled type and RepositoryError.DecodingError for a
     * caught exception.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun execute(
        contentTypeWithData: CueContentTypeWithData,
        config: DatasourceRequestConfig?,
        traces: List<Double>,
    ): Flow<CueResult<GridModel>> {
        // The try covers only the synchronous setup and the creation of the returned flow.
        // Anything thrown later, while a collector runs that flow, reaches the collector and not
        // the catch below.
        try {
            // Built once per call and shared by whichever builder runs. A null config leaves the
            // paywall enabled, because disablePaywall falls back to false.
            val paywallBuilderHolder = PaywallBuilderHolder(
                contentTypeWithData.rawJson,
                getBrandInfoUseCase.execute(),
                appInfo,
                getStyleFactoryUseCase.execute(),
                glitrValuesService,
                authenticationService = authenticationService,
                replacePaywallVariableUseCase = replacePaywallVariableUseCase,
                getPaywallTypeByZephrSDKVersionUseCase = getPaywallTypeByZephrSDKVersionUseCase,
                disabled = config?.disablePaywall ?: false

            )
            // the current layout type first, the other available ones after it
            val allLayoutTypes = screenInformationService.getAvailableLayoutTypes()
                .partition {
                    // Example: available [A, B, C] with current B partitions into ([B], [A, C])
                    // and joins to [B, A, C]. If the current type is not in the list, the first
                    // half is empty and the order stays unchanged.
                    it == screenInformationService.getLayoutType()
                }
                .let { it.first + it.second }
            val traceId = config?.performanceMeasurementTransactionName
            // Inside this block, type, finalUrl, mySectionData and the as… converters refer to
            // contentTypeWithData. A converter that throws on mismatched data is caught as a
            // DecodingError.
            return with(contentTypeWithData) {
                when (type) {
                    CueContentDataSource.ContentType.Home -> {
                        // The transaction is created only when the config names a measurement
                        // transaction. Otherwise it is null, and neither the tag nor the child
                        // transaction is recorded.
                        val transaction = config?.performanceMeasurementTransactionName?.let {
                            performanceTrackerService.setTag(
                                "layout",
                                "home",
                                it,
                            )
                            // The result of starting the child transaction becomes the value of
                            // let, and so of transaction, which the completion handler below
                            // closes.
                            performanceTrackerService.startChildTransaction("processResponse", it)
                        }
                        // Home is the only branch that passes mySectionData through, alongside the
                        // grid page itself.
                        return homePageBuilder.buildGridModel(
                            gridPage = asGridPage(),
                            mySectionData = mySectionData,
                            traces = traces,
                            paywallBuilderHolder = paywallBuilderHolder,
                            availableLayoutTypes = allLayoutTypes,
                        )
                            .map { CueResult.success(it) }
                            .onCompletion { error ->
                                transaction?.finish()
                            }
                    }
                    // Mirrors the Home branch, but tags the layout as "section" and hands the page
                    // URL to the builder instead of the my-section data.
                    CueContentDataSource.ContentType.Section -> {
                        val transaction = config?.performanceMeasurementTransactionName?.let {
                            performanceTrackerService.setTag(
                                "layout",
                                "section",
                                it,
                            )
                            // onCompletion runs whether the flow ends normally, with an exception
                            // or by cancellation, so the child transaction is finished in each of
                            // those cases.
                            performanceTrackerService.startChildTransaction("processResponse", it)
                        }
                        return sectionPageBuilder.buildSectionGridModel(
                            gridPage = asGridPage(),
                            url = finalUrl,
                            traces = traces,
                            paywallBuilderHolder = paywallBuilderHolder,
                            availableLayoutTypes = allLayoutTypes,
                        )
                            .map { CueResult.success(it) }
                            .onCompletion { error ->
                                transaction?.finish()
                            }
                    }
                    // This branch and the ones below it open no performance transaction. Their
                    // flow is the value of the when expression, which the enclosing return hands
                    // back.
                    CueContentDataSource.ContentType.MostRecent -> {
                        mostRecentPageBuilder.buildGridModel(
                            mostRecentPage = asMostRecentPage(),
                            url = finalUrl,
                            traces = traces,
                            paywallBuilderHolder = paywallBuilderHolder,
                            availableLayoutTypes = allLayoutTypes,
                        )
                            .map { CueResult.success(it) }
                    }
                    // Tag pages follow the same pattern as most-recent pages: the typed page, the
                    // final URL, traces, the paywall holder and the ordered layouts.
                    CueContentDataSource.ContentType.Tag -> {
                        tagPageBuilder.buildTagGridModel(
                            tagPage = asTagPage(),
                            url = finalUrl,
                            traces = traces,
                            paywallBuilderHolder = paywallBuilderHolder,
                            availableLayoutTypes = allLayoutTypes,
                        )
                            .map { CueResult.success(it) }
                    }
                    // Query parameters are extracted only when finalUrl starts with "http", which
                    // also matches "https". A null or relative URL, or one that Ktor's Url cannot
                    // parse, yields null parameters instead of an error.
                    CueContentDataSource.ContentType.Article -> {
                        // The article source receives the whole request config, not just the URL,
                        // along with the query parameters taken from finalUrl.
                        articleDataSource.buildArticleModel(
                            requestConfig = config,
                            detailPage = asArticleDetail(),
                            queryParameters = finalUrl?.takeIf { url ->
                                url.startsWith("http")
                            }?.let { url ->
                                runCatching { Url(url).parameters }.getOrNull()
                            },
                            paywallBuilderHolder = paywallBuilderHolder,
                            traces = traces,
                            availableLayoutTypes = allLayoutTypes,
                        )
                            .map { CueResult.success(it.toGridModel()) }

                    }
                    // Decoded exactly like an article, but the resulting model is converted with
                    // toGridModel(false) instead of the default call used for articles.
                    CueContentDataSource.ContentType.LiveSportsCoverage -> {
                        articleDataSource.buildArticleModel(
                            requestConfig = config,
                            detailPage = asArticleDetail(),
                            queryParameters = finalUrl?.takeIf { url ->
                                url.startsWith("http")
                            }?.let { url ->
                                runCatching { Url(url).parameters }.getOrNull()
                            },
                            paywallBuilderHolder = paywallBuilderHolder,
                            traces = traces,
                            availableLayoutTypes = allLayoutTypes,
                        )
                            .map { CueResult.success(it.toGridModel(false)) }
                    }

                    // Author profiles go to their own builder along with the final URL; the
                    // explicit this. prefixes still refer to contentTypeWithData.
                    CueContentDataSource.ContentType.AuthorProfile -> {
                        authorProfilePageBuilder.buildGridModel(
                            authorPage = this.asAuthorProfile(),
                            url = this.finalUrl,
                            traces = traces,
                            paywallBuilderHolder = paywallBuilderHolder,
                            availableLayoutTypes = allLayoutTypes,
                        )
                            .map { CueResult.success(it) }
                    }

                    // The my-section overview receives the response as a grid page, with no URL
                    // and no my-section data.
                    CueContentDataSource.ContentType.MySectionPage -> {
                        mySectionOverViewBuilder.buildGridModel(
                            gridPageModel = asGridPage(),
                            traces = traces,
                            paywallBuilderHolder = paywallBuilderHolder,
                            availableLayoutTypes = allLayoutTypes,
                        )
                            .map { CueResult.success(it) }
                    }
                    else -> {
                        "Can't determine ContentType".logError(
                            fields = mapOf(
                                "url" to finalUrl,
                                "class" to "DefaultBuildGridModelFromApiResponseUseCase",
                                "type" to type.name,
                            ),
                        )
                        // Any content type without a branch is logged with its URL and type name,
                        // then reported as a one-item GenericError flow. The caller receives a
                        // failure value, not an exception.
                        return flowOf(CueResult.failure(CueError(RepositoryError.GenericError)))
                    }
                }
            }
        } catch (throwable: Exception) {
            // Exceptions raised during setup, such as building the paywall holder or converting
            // the response with an as… call, are returned as a DecodingError that carries the
            // original exception.
            return flowOf(CueResult.failure(CueError(RepositoryError.DecodingError, throwable)))
        }
    }
}
