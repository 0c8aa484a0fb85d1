package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsPrimaryMenuItemDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition for class [CueAppComponentsPrimaryMenuItemDataSource]
 *
 *
 * Resolves the following dependencies from the scope:
 *  - [GetStyleFactoryUseCase]
 */
internal object PrimaryMenuItemDataSourceDefinition : Function2<Scope, ParametersHolder, CueAppComponentsPrimaryMenuItemDataSource> {
  /**
   * Resolves the following dependencies from the scope:
   *  - [GetStyleFactoryUseCase]
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsPrimaryMenuItemDataSource =
      CueAppComponentsPrimaryMenuItemDataSource(
    scope.get<GetStyleFactoryUseCase>(null, null),
      )
}
