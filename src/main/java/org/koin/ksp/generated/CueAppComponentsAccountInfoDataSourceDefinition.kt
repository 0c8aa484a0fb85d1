/*
 * Builds a CueAppComponentsAccountInfoDataSource from the GetStyleFactoryUseCase found in the Koin
 * scope passed in.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsAccountInfoDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CueAppComponentsAccountInfoDataSourceDefinition :
    Function2<Scope, ParametersHolder, CueAppComponentsAccountInfoDataSource> {
  /**
   * The dependency is looked up again on every invoke, and scope.get throws if no
   * GetStyleFactoryUseCase definition can be reached.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsAccountInfoDataSource =
      CueAppComponentsAccountInfoDataSource(scope.get<GetStyleFactoryUseCase>(),
        )
}
