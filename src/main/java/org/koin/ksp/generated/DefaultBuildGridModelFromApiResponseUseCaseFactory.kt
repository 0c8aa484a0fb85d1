/*
 * Builds a fully wired DefaultBuildGridModelFromApiResponseUseCase for Koin: when the container
 * asks for one, the scope passed in supplies each of its seventeen collaborators, covering app and
 * brand info, styling, URLs, paywall handling, the article data source, tracking, authentication,
 * screen and performance services, and one builder per page type. The object is stateless, so
 * calling it twice simply resolves everything again.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTrackerService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.AddTrailingSlashUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.DefaultBuildGridModelFromApiResponseUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.ArticleDataSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.AuthorProfilePageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.HomePageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.MostRecentPageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.MySectionOverViewBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.SectionPageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.TagPageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPaywallTypeByZephrSDKVersionUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ReplacePaywallVariableUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2<Scope, ParametersHolder, T> gives this object the same shape as a Koin
 * definition lambda, so it can be registered directly wherever a definition is expected.
 */
internal object DefaultBuildGridModelFromApiResponseUseCaseFactory : Function2<Scope, ParametersHolder, DefaultBuildGridModelFromApiResponseUseCase> {
  /**
   * Each scope.get resolves by type in argument order, and the arguments are positional, so they
   * must stay in the constructor's order. If any one type has no definition in the scope, Koin
   * throws before the constructor runs, so no half-built instance escapes. Every argument comes
   * from a scope lookup; nothing is read from holderInstance.
   */
  override operator fun invoke(scope: Scope, holderInstance: ParametersHolder): DefaultBuildGridModelFromApiResponseUseCase = DefaultBuildGridModelFromApiResponseUseCase(scope.get<AppInfo>(), scope.get<GetBrandInfoUseCase>(), scope.get<GetStyleFactoryUseCase>(), scope.get<AddTrailingSlashUseCase>(), scope.get<ReplacePaywallVariableUseCase>(), scope.get<GetPaywallTypeByZephrSDKVersionUseCase>(), scope.get<ArticleDataSource>(),
      scope.get<GlitrValuesService>(), scope.get<AuthenticationService>(), scope.get<ScreenInformationService>(), scope.get<PerformanceTrackerService>(), scope.get<HomePageBuilder>(), scope.get<SectionPageBuilder>(), scope.get<MostRecentPageBuilder>(), scope.get<TagPageBuilder>(), scope.get<AuthorProfilePageBuilder>(), scope.get<MySectionOverViewBuilder>())
  }
