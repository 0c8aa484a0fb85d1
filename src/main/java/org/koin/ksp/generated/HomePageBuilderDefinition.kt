/*
 * Assembles a HomePageBuilder for Koin from sixteen collaborators, each looked up by type in the
 * resolving scope and passed by name. One of them is GroupBuilder, which GroupBuilderDefinition
 * knows how to build, so resolving a HomePageBuilder can also trigger that nested lookup and its
 * two dependencies. The object matches the Koin definition signature Scope.(ParametersHolder) -> T
 * through Function2.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository
import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTrackerService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.GetPageContextForPageContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsHomepageUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.MapUrlContentTypeToPageContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.zephr.usecases.GetZephrComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.GroupBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.HomePageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.usecases.CreateInternalUrlIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetSubLevelNavigationUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetTopicsNavigationDataUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ToolBarActionForMySectionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomePageBuilderDefinition : Function2<Scope, ParametersHolder, HomePageBuilder> {
  /**
   * Lookups run in the written order and match on type only, so argument names need not echo type
   * names. For example, createUrlIdentifierUseCase and isHomePageUrlUseCase receive whatever the
   * scope holds for CreateInternalUrlIdentifierUseCase and IsHomepageUrlUseCase. A missing
   * definition for any type throws at its get and aborts the build. Whether instances are shared
   * or fresh follows each type's own registration.
   */
  override fun invoke(
    scope: Scope,
    holder: ParametersHolder,
  ): HomePageBuilder = HomePageBuilder(
    getBrandInfoUseCase = scope.get<GetBrandInfoUseCase>(),
    getStyleFactoryUseCase = scope.get<GetStyleFactoryUseCase>(),
    getCommunityIdentifierUseCase = scope.get<GetCommunityIdentifierUseCase>(),
    createUrlIdentifierUseCase = scope.get<CreateInternalUrlIdentifierUseCase>(),
    toolBarActionForMySectionUseCase = scope.get<ToolBarActionForMySectionUseCase>(),
    getTopicsNavigationDataUseCase = scope.get<GetTopicsNavigationDataUseCase>(),
    mySectionRepository = scope.get<MySectionRepository>(),
    personalisedArticlesRepository = scope.get<PersonalisedArticlesRepository>(),
    authenticationService = scope.get<AuthenticationService>(),
    performanceTrackerService = scope.get<PerformanceTrackerService>(),
    groupBuilder = scope.get<GroupBuilder>(),
    mapUrlContentTypeToPageContextTypeUseCase = scope.get<MapUrlContentTypeToPageContextTypeUseCase>(),
    getPageContextForPageContextTypeUseCase = scope.get<GetPageContextForPageContextTypeUseCase>(),
    getSubLevelNavigationUseCase = scope.get<GetSubLevelNavigationUseCase>(),
    getZephrComponentUseCase = scope.get<GetZephrComponentUseCase>(),
    isHomePageUrlUseCase = scope.get<IsHomepageUrlUseCase>(),
  )
}
