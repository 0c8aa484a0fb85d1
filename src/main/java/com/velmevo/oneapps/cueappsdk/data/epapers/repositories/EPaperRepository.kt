/*
 * Declares the e-paper repository contract, returning CueResult values where the data source
 * returns GenericResult. getEditions yields EPaperEditionsData; getIssues yields EPaperIssuesData
 * for one edition id. Unlike EPaperDataSourceIssues, EPaperIssuesData has a non-null
 * highlightedIssue, drops the raw body and adds a page context and an optional paywall. An
 * implementation therefore has to supply a highlighted issue, turn the body into page context and
 * paywall data, or report an error.
 */
package com.velmevo.oneapps.cueappsdk.data.epapers.repositories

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


/**
 * Each call yields a CueResult, so a failure comes back as a value rather than a thrown result
 * type of the data source.
 */
interface EPaperRepository {
    /**
     * Takes no request config, unlike getIssues.
     */
    suspend fun getEditions(): CueResult<EPaperEditionsData>
    /**
     * datasourceRequestConfig is non-null here, whereas the menu repository's calls let it default
     * to null.
     */
    suspend fun getIssues( editionId: String, datasourceRequestConfig: DatasourceRequestConfig, ): CueResult<EPaperIssuesData>
}
