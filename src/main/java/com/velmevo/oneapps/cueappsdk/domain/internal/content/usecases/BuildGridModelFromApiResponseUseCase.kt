/*
 * Declares the step that turns a CueContentTypeWithData response into a stream of grid models,
 * given an optional datasource request config and a list of trace values. Its imports bring in
 * page builders for home, section, tag, most recent, author profile and my-section overview pages,
 * and the paywall builder holder with paywall type and variable helpers. They also include
 * authentication, brand info, screen information, performance tracking, tracking values, trailing
 * slash handling, the article and content data sources, and the Flow operators flowOf, map and
 * onCompletion.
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


interface BuildGridModelFromApiResponseUseCase {
    /**
     * execute is a suspend function that also returns a Flow, so callers first await the call and
     * then collect the stream. Each emission is a CueResult, so a failure can arrive as a value in
     * the stream. config may be null, and traces is a list of Double values.
     */
    suspend fun execute( contentTypeWithData: CueContentTypeWithData, config: DatasourceRequestConfig?, traces: List<Double>, ): Flow<CueResult<GridModel>>
}
