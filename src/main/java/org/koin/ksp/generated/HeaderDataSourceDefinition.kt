package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsHeaderDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition for class [CueAppComponentsHeaderDataSource]
 *
 *
 * Resolves the following dependencies from the scope:
 *  - [GetStyleFactoryUseCase]
 */
internal object HeaderDataSourceDefinition : Function2<Scope, ParametersHolder, CueAppComponentsHeaderDataSource> {
  /**
   * Resolves the following dependencies from the scope:
   *  - [GetStyleFactoryUseCase]
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsHeaderDataSource =
      CueAppComponentsHeaderDataSource(
    scope.get<GetStyleFactoryUseCase>(null, null),
      )
}
