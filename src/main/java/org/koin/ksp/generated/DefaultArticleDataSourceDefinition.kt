/*
 * Builds a DefaultArticleDataSource for Koin. It pulls each of twenty-six collaborators out of the
 * resolving scope by type and passes them as named constructor arguments. The object implements
 * Function2<Scope, ParametersHolder, DefaultArticleDataSource>, which is the same type as a Koin
 * definition lambda Scope.(ParametersHolder) -> T, so it can be used wherever such a lambda is
 * expected. Several of the resolved types, such as LiveVideoArticleBuilder, are built by
 * definitions of this same shape, so one call here can fan out into a chain of nested resolutions.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.common.usecases.HandleResponseErrorsUseCase
import com.velmevo.oneapps.cueappsdk.data.common.usecases.SetIdentityTokensUseCase
import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.connectivity.services.ConnectivityService
import com.velmevo.oneapps.cueappsdk.domain.external.consent.services.ConsentService
import com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTrackerService
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import com.velmevo.oneapps.cueappsdk.domain.internal.commenting.GetIsCommentingEnabledFromArticleDetail
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.GetPageContextForPageContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.DefaultArticleDataSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.ArticleBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.ExtraPageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.LiveVideoArticleBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.PodcastArticleBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.RecirculationBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.SportsLivePageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.VideoArticleBuilder
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPageCityNameUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPaywallTypeByZephrSDKVersionUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ReplacePaywallVariableUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A stateless singleton visible only inside its module. Because it holds no fields, one instance
 * can serve every resolution of DefaultArticleDataSource.
 */
internal object DefaultArticleDataSourceDefinition : Function2<Scope, ParametersHolder, DefaultArticleDataSource> {
  /**
   * Kotlin evaluates these named arguments in the order written, so the scope.get calls run from
   * top to bottom. If any type has no definition visible from scope, Koin throws at that get, the
   * later lookups never run and no DefaultArticleDataSource is created. Each get matches by type
   * alone, with no qualifier. Whether a collaborator is shared or freshly created depends on how
   * its own type is registered, not on this call. Because the arguments are named, reordering the
   * constructor's parameters is harmless, but renaming one breaks compilation.
   */
  override fun invoke(
    scope: Scope,
    holder: ParametersHolder,
  ): DefaultArticleDataSource = DefaultArticleDataSource(
    appInfo = scope.get<AppInfo>(),
    getBrandInfoUseCase = scope.get<GetBrandInfoUseCase>(),
    getStyleFactoryUseCase = scope.get<GetStyleFactoryUseCase>(),
    consentService = scope.get<ConsentService>(),
    authenticationService = scope.get<AuthenticationService>(),
    connectivityService = scope.get<ConnectivityService>(),
    glitrValuesService = scope.get<GlitrValuesService>(),
    remoteConfigService = scope.get<RemoteConfigService>(),
    performanceTrackerService = scope.get<PerformanceTrackerService>(),
    getCommunityIdentifierUseCase = scope.get<GetCommunityIdentifierUseCase>(),
    personalisedArticlesRepository = scope.get<PersonalisedArticlesRepository>(),
    handleResponseErrorsUseCase = scope.get<HandleResponseErrorsUseCase>(),
    setIdentityTokensUseCase = scope.get<SetIdentityTokensUseCase>(),
    replacePaywallVariableUseCase = scope.get<ReplacePaywallVariableUseCase>(),
    getPageCityNameUseCase = scope.get<GetPageCityNameUseCase>(),
    getPaywallTypeByZephrSDKVersionUseCase = scope.get<GetPaywallTypeByZephrSDKVersionUseCase>(),
    videoArticleBuilder = scope.get<VideoArticleBuilder>(),
    podcastArticleBuilder = scope.get<PodcastArticleBuilder>(),
    liveVideoArticleBuilder = scope.get<LiveVideoArticleBuilder>(),
    extraPageBuilder = scope.get<ExtraPageBuilder>(),
    articleBuilder = scope.get<ArticleBuilder>(),
    sportsLivePageBuilder = scope.get<SportsLivePageBuilder>(),
    recirculationBuilder = scope.get<RecirculationBuilder>(),
    cueHttpClientProvider = scope.get<CueHttpClientProvider>(),
    getPageContextForPageContextTypeUseCase = scope.get<GetPageContextForPageContextTypeUseCase>(),
    getIsCommentingEnabledFromArticleDetail = scope.get<GetIsCommentingEnabledFromArticleDetail>(),
  )
}
