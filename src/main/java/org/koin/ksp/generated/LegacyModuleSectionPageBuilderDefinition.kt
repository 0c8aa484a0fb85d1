/*
 * Builds a SectionPageBuilder from a Koin scope out of twenty dependencies, the largest set among
 * these definitions. They cover authentication, performance tracking, the ad and recirculation
 * caches, teaser use cases and three other builders. All but one are required lookups; only
 * GetSubLevelNavigationUseCase is optional. HomePageBuilder, GroupBuilder and RecirculationBuilder
 * are also looked up in the scope, so requesting a SectionPageBuilder can pull in their own
 * dependency chains. A gap anywhere in those chains shows up here as a failed lookup.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTrackerService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetFinalTeasersFromCueDeskedTeasersUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetFinalTeasersFromCueTeasersUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.GetPageContextForPageContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.zephr.usecases.GetZephrComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.GroupBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.HomePageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.RecirculationBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.SectionPageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.cache.AdIndexerCacheDataSource
import com.velmevo.oneapps.cueappsdk.toclean.cache.RecirculationCacheDataSource
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildSectionPageTemplateUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.CreateInternalUrlIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetNextPageQueryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPageInfoUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetSubLevelNavigationUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ToolBarActionForMySectionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Follows the same Function2 shape over Scope and ParametersHolder as the other builder
 * definitions.
 */
internal object LegacyModuleSectionPageBuilderDefinition : Function2<Scope, ParametersHolder, SectionPageBuilder> {
  /**
   * When no GetSubLevelNavigationUseCase is defined, getOrNull returns null instead of throwing,
   * so SectionPageBuilder must accept a nullable value in that position. Every other scope.get
   * throws on a missing definition. The arguments are evaluated in the listed order and matched to
   * the constructor by position.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): SectionPageBuilder = SectionPageBuilder(
    scope.get<GetBrandInfoUseCase>(null, null),
    scope.get<GetStyleFactoryUseCase>(null, null),
    scope.get<AuthenticationService>(null, null),
    scope.get<PerformanceTrackerService>(null, null),
    scope.getOrNull<GetSubLevelNavigationUseCase>(null, null),
    scope.get<AdIndexerCacheDataSource>(null, null),
    scope.get<RecirculationCacheDataSource>(null, null),
    scope.get<GetFinalTeasersFromCueDeskedTeasersUseCase>(null, null),
    scope.get<GetFinalTeasersFromCueTeasersUseCase>(null, null),
    scope.get<BuildSectionPageTemplateUseCase>(null, null),
    scope.get<CreateInternalUrlIdentifierUseCase>(null, null),
    scope.get<ToolBarActionForMySectionUseCase>(null, null),
    scope.get<GetNextPageQueryUseCase>(null, null),
    scope.get<GetPageInfoUseCase>(null, null),
    scope.get<PersonalisedArticlesRepository>(null, null),
    scope.get<HomePageBuilder>(null, null),
    scope.get<GroupBuilder>(null, null),
    scope.get<RecirculationBuilder>(null, null),
    scope.get<GetPageContextForPageContextTypeUseCase>(null, null),
    scope.get<GetZephrComponentUseCase>(null, null),
  )
}
