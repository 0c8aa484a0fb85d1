/*
 * Turns the e-paper data source's GenericResult values into CueResult values, sending every
 * failure through one shared translator that logs it and maps it to a CueError. Editions pass
 * straight through, wrapped in EPaperEditionsData. Issues take a longer path: the raw response
 * body feeds a PaywallBuilderHolder. Its paywall context and built paywall are then combined with
 * brand, authentication and community data into an EpaperPageContext. When the response has no
 * highlighted issue, a placeholder issue with localised empty-state text takes its place.
 */
package com.velmevo.oneapps.cueappsdk.data.epapers.repositories

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.GenericResult
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.common.models.CueError
import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.components.models.NmoTrackingData
import com.velmevo.oneapps.cueappsdk.data.epapers.datasources.EPaperDataSource
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EPaperEditionsData
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EPaperIssue
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EPaperIssueType
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EPaperIssuesData
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.connectivity.services.ConnectivityService
import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.epaper.EpaperPageContext
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.styling.EPaperIssueStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPaywallTypeByZephrSDKVersionUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ReplacePaywallVariableUseCase

import io.ktor.client.plugins.ResponseException

import java.io.IOException
import java.util.UUID

import kotlinx.serialization.SerializationException

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single
class DefaultEPaperRepository(
    @Provided private val appInfo: AppInfo,
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val dataSource: EPaperDataSource,
    @Provided private val connectivityService: ConnectivityService,
    @Provided private val localisationService: LocalisationService,
    @Provided private val glitrValuesService: GlitrValuesService,
    @Provided private val authenticationService: AuthenticationService,
    private val getCommunityIdentifierUseCase: GetCommunityIdentifierUseCase,
    private val replacePaywallVariableUseCase: ReplacePaywallVariableUseCase,
    private val getPaywallTypeByZephrSDKVersionUseCase: GetPaywallTypeByZephrSDKVersionUseCase,
) : EPaperRepository {

    /**
     * Makes one data-source call. On success the editions are wrapped unchanged; on failure the
     * throwable goes through cueErrorFromException, which also logs it.
     */
    override suspend fun getEditions(): CueResult<EPaperEditionsData> {
        return when (val result = dataSource.getEditions()) {
            is GenericResult.Success -> CueResult.success(EPaperEditionsData(result.data))
            is GenericResult.Failure -> CueResult.failure(cueErrorFromException(result.error))
        }
    }

    /**
     * editionId is passed to the data source as is, and only the disablePaywall flag of
     * datasourceRequestConfig is read, to hand to the paywall builder. A failed fetch skips all
     * paywall and page-context work.
     */
    override suspend fun getIssues(
        editionId: String,
        datasourceRequestConfig: DatasourceRequestConfig,
    ): CueResult<EPaperIssuesData> =
        when (val result = dataSource.getIssues(editionId)) {
            is GenericResult.Success -> {
                // The builder is given the unprocessed response body rather than the parsed
                // issues, so the paywall details come from the same payload as the issues.
                val paywallBuilderHolder =
                    PaywallBuilderHolder(
                        jsonResponse = result.data.body,
                        brandInfo = getBrandInfoUseCase.execute(),
                        appInfo = appInfo,
                        styleFactory = getStyleFactoryUseCase.execute(),
                        glitrValuesService = glitrValuesService,
                        authenticationService = authenticationService,
                        replacePaywallVariableUseCase = replacePaywallVariableUseCase,
                        getPaywallTypeByZephrSDKVersionUseCase = getPaywallTypeByZephrSDKVersionUseCase,
                        disabled = datasourceRequestConfig.disablePaywall,
                    )
                // The context is read once here, so the subscription and wall fields below all
                // come from the same object. buildPaywall is called only after the page context
                // has been assembled.
                val pageContext = paywallBuilderHolder.paywallContext()
                result.data.let {
                    // The placeholder issue has an empty publicationId, token and thumbnail, uses
                    // the large issue core style cast to EPaperIssueStyle, and takes its texts
                    // from the EPAPER_ISSUE_EMPTY_TITLE and EPAPER_ISSUE_EMPTY_SUBTITLE keys. The
                    // page context gets a fresh random UUID as gaContext on every call. Its
                    // categoryPath is the brand code plus ":publication", so brand code "abc"
                    // gives "abc:publication".
                    CueResult.success(
                        EPaperIssuesData(
                            (
                                it.highlightedIssue
                                    ?: EPaperIssue(
                                        publicationId = "",
                                        token = "",
                                        title = localisationService.getLocalisedString("EPAPER_ISSUE_EMPTY_TITLE"),
                                        description = localisationService.getLocalisedString("EPAPER_ISSUE_EMPTY_SUBTITLE"),
                                        type = EPaperIssueType.Main,
                                        thumbnail = "",
                                        style = getStyleFactoryUseCase.execute().coreStyle<StyleObject>(StyleType.Core.EPaperIssueLarge) as EPaperIssueStyle,
                                    )
                            ),
                            it.restOfIssues,
                            EpaperPageContext(
                                name = null,
                                referrals = emptyList(),
                                author = null,
                                content = null,
                                status = "free",
                                commenting = "open",
                                webUrl = null,
                                nmoTracking =
                                    if (getBrandInfoUseCase.execute().nmoPublisherId != null) {
                                        // Built only when the brand has an NMO publisher id, so
                                        // the empty-string fallback is not expected to apply.
                                        // nmo_10 is "1" when the authentication service has a
                                        // non-empty userId and "0" when it is null or empty; the
                                        // other parameters are fixed values.
                                        NmoTrackingData(
                                            publisherId = getBrandInfoUseCase.execute().nmoPublisherId ?: "",
                                            customParameters =
                                                mapOf(
                                                    "ns_site" to "total",
                                                    "nmo_01" to "",
                                                    "nmo_02" to "1",
                                                    "nmo_04" to "2100",
                                                    "nmo_05" to "0",
                                                    "nmo_10" to if (authenticationService.userId.isNullOrEmpty()) "0" else "1",
                                                ),
                                        )
                                    } else {
                                        // Without a publisher id, the page context carries no NMO
                                        // tracking at all.
                                        null
                                    },
                                gaContext = UUID.randomUUID().toString(),
                                categoryPath = getBrandInfoUseCase.execute().brandCode + ":publication",
                                communityId = getCommunityIdentifierUseCase.execute(),
                                subscriptionStatus = pageContext.subscriptionStatus,
                                subscriptionType = pageContext.subscriptionType,
                                hideOnFALogin = false,
                                wallType = pageContext.accessWallType,
                                wallId = pageContext.wallId ?: "",
                                wallTrackingEventCategory = pageContext.wallTrackingEventCategory,
                                wallTrackingEventLabel = pageContext.wallTrackingEventLabel,
                                wallGATrackingEventCategory = pageContext.wallGATrackingEventCategory,
                            ),
                            paywallBuilderHolder.buildPaywall(),
                        ),
                    )
                }
            }

            is GenericResult.Failure -> CueResult.failure(cueErrorFromException(result.error))
        }

    /**
     * Classifies a failure for callers and logs it once with the chosen error's code. Branches are
     * tested in order, so the first matching exception type decides the outcome, and the original
     * throwable is kept in the CueError.
     */
    private fun cueErrorFromException(e: Throwable): CueError {
        return when (e) {
            is SerializationException -> {
                logError("Error processing e-paper data: SerializationException", mapOf("error" to e.message.orEmpty()), RepositoryError.DecodingError.code)
                CueError(RepositoryError.DecodingError, e)
            }
            is ResponseException -> {
                val error =
                    when (e.response.status.value) {
                        404 -> RepositoryError.ContentNotFoundError
                        in 500..599 -> RepositoryError.InternalServerError
                        else -> RepositoryError.GenericError
                    }
                // Unlike the other branches, this log entry also records the numeric status; a
                // null message is logged as an empty string.
                logError("Error processing e-paper data: ResponseException", mapOf("error" to e.message.orEmpty(), "status" to e.response.status.value.toString()), error.code)
                CueError(error, e)
            }
            is IOException -> {
                // An I/O failure counts as a NetworkError only when the connectivity service
                // reports no internet connection at the moment the error is handled; with a
                // connection it is treated as GenericError.
                val error =
                    if (connectivityService.hasInternetConnection()) {
                        RepositoryError.GenericError
                    } else {
                        RepositoryError.NetworkError
                    }
                logError("Error processing e-paper data: IOException", mapOf("error" to e.message.orEmpty()), error.code)
                CueError(error, e)
            }
            else -> {
                // Any throwable not matched above becomes GenericError, with its message logged.
                logError("Error processing e-paper data: Throwable", mapOf("error" to e.message.orEmpty()), RepositoryError.GenericError.code)
                CueError(RepositoryError.GenericError, e)
            }
        }
    }
}
