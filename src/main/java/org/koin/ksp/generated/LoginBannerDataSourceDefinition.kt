package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsLoginBannerDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition for class [CueAppComponentsLoginBannerDataSource]
 *
 *
 * Resolves the following dependencies from the scope:
 *  - [GetStyleFactoryUseCase]
 */
internal object LoginBannerDataSourceDefinition : Function2<Scope, ParametersHolder, CueAppComponentsLoginBannerDataSource> {
  /**
   * Resolves the following dependencies from the scope:
   *  - [GetStyleFactoryUseCase]
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsLoginBannerDataSource =
      CueAppComponentsLoginBannerDataSource(
    scope.get<GetStyleFactoryUseCase>(null, null),
      )
}
