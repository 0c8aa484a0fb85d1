/*
 * Builds DefaultBuildArticleDetailComponentUseCase for Koin by pulling its five collaborators out
 * of the scope passed in; the object keeps no state of its own.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.config.adcount.repositories.AdCountConfigurationRepository
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.EmbedService
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildArticleDetailStaticComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultBuildArticleDetailComponentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleDefaultBuildArticleDetailComponentDefinition : Function2<Scope, ParametersHolder, DefaultBuildArticleDetailComponentUseCase> {
  /**
   * Arguments are resolved left to right in the constructor's parameter order, and a type the
   * scope cannot resolve throws before the constructor runs.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): DefaultBuildArticleDetailComponentUseCase =
      DefaultBuildArticleDetailComponentUseCase(
    scope.get<GetStyleFactoryUseCase>(),
    scope.get<AdCountConfigurationRepository>(),
    scope.get<BuildArticleDetailStaticComponentUseCase>(),
    scope.get<GetOverlayStyleUseCase>(),
    scope.get<EmbedService>()
  )
}
