/*
 * Builds DefaultBuildArticleDetailComponentsFlowUseCase for Koin from four dependencies taken from
 * the given scope, including BuildArticleDetailComponentUseCase, so that use case must be
 * resolvable whenever this one is requested.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.config.adcount.repositories.AdCountConfigurationRepository
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSpacerArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildArticleDetailComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultBuildArticleDetailComponentsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Typed as Function2 so it can be handed to Koin wherever a definition taking a Scope and
 * ParametersHolder is expected.
 */
internal object LegacyModuleDefaultBuildArticleDetailComponentsFlowDefinition : Function2<Scope, ParametersHolder, DefaultBuildArticleDetailComponentsFlowUseCase> {
  override fun invoke(scope: Scope, params: ParametersHolder): DefaultBuildArticleDetailComponentsFlowUseCase =
      DefaultBuildArticleDetailComponentsFlowUseCase(
    scope.get<GetStyleFactoryUseCase>(),
    scope.get<AdCountConfigurationRepository>(),
    scope.get<BuildArticleDetailComponentUseCase>(),
    scope.get<GetSpacerArticleComponentUseCase>()
  )
}
