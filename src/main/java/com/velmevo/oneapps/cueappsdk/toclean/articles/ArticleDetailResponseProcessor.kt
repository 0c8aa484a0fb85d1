/*
 * Turns an article detail HTTP response into ArticleModel values emitted into the caller's flow.
 * processResponse logs a timestamp into the shared traces list and opens two optional performance
 * child transactions. One is local; the other is stored on the data source as
 * processBlockTransaction. It then parses and error-checks the JSON body, builds a
 * PaywallBuilderHolder, and hands both to buildArticleModel. Both transactions are closed when
 * that flow emits or completes, or when building it throws.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.toclean.Constants
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Parameters

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

public class ArticleDetailResponseProcessor internal constructor(
    private val source: DefaultArticleDataSource,
    private val config: DatasourceRequestConfig?,
    private val queryParameters: Parameters?,
    private val traces: MutableList<Double>
) {

    /**
     * Declared as an extension on FlowCollector so that emitAll at the end forwards models into
     * whichever flow builder calls this; it can only be called from inside such a collector scope.
     */
    suspend fun FlowCollector<ArticleModel>.processResponse(response: HttpResponse) {
        // Appends the current epoch time, divided by Constants.MILLISEC_PER_SEC, to the traces
        // list that is also passed to buildArticleModel below.
        traces += Clock.System.now().toEpochMilliseconds() / Constants.MILLISEC_PER_SEC

        // Both transactions exist only when the source has a measurement transaction name;
        // otherwise they are null and every later finish call is skipped by the safe call.
        val processResponseTransaction = source.performanceMeasurementTransactionName?.let {
            source.performanceTrackerService.startChildTransaction("processResponse", it)
        }
        // Kept on the shared source rather than locally, so this transaction is reachable outside
        // this method as well as by the onEach and onCompletion below.
        source.processBlockTransaction = source.performanceMeasurementTransactionName?.let {
            source.performanceTrackerService.startChildTransaction("processResponseBlock", it)
        }

        // The whole body is read as a String first; jsonObject throws if the top-level JSON is not
        // an object.
        val responseBody =
            Json.parseToJsonElement(response.body<String>()).jsonObject
        source.handleResponseErrorsUseCase.execute(responseBody)
        // Open transactions are finished when building the article flow fails
        val articleModels = try {
            // buildArticleModel returns a flow, so the catch only covers failures while building
            // its arguments and the flow itself; failures during collection are covered by
            // onCompletion instead.
            source.buildArticleModel(
                requestConfig = config,
                detailPage = CueDetailPage.fromDataJson(responseBody),
                queryParameters = queryParameters,
                paywallBuilderHolder = PaywallBuilderHolder(
                    jsonResponse = responseBody,
                    brandInfo = (source.getBrandInfoUseCase.execute()),
                    appInfo = source.appInfo,
                    styleFactory = (source.getStyleFactoryUseCase.execute()),
                    glitrValuesService = source.glitrValuesService,
                    authenticationService = source.authenticationService,
                    replacePaywallVariableUseCase = source.replacePaywallVariableUseCase,
                    getPaywallTypeByZephrSDKVersionUseCase = source.getPaywallTypeByZephrSDKVersionUseCase,
                    disabled = config?.disablePaywall ?: false
                ).also { holder ->
                    source.performanceMeasurementTransactionName?.let {
                        // The "paywall" tag is "true" when the holder says the full article cannot
                        // be shown, and "false" otherwise.
                        source.performanceTrackerService.setTag(
                            "paywall",
                            holder.canDisplayFullArticle.not().toString(),
                            it
                        )
                    }
                },

                traces = traces,
                availableLayoutTypes = listOf(
                    ScreenLayoutType.COMPACT
                )
            ).onEach {
                // Runs for every emitted model, so the block transaction is finished as soon as
                // the first model arrives.
                source.processBlockTransaction?.finish()
            }.onCompletion {
                // onCompletion runs on normal end, on error and on cancellation, so both
                // transactions are closed even when nothing was emitted.
                source.processBlockTransaction?.finish()
                processResponseTransaction?.finish()
            }
        } catch (error: Throwable) {
            source.processBlockTransaction?.finish()
            processResponseTransaction?.finish()
            throw error
        }
        emitAll(articleModels)
    }
}
