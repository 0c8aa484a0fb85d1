/*
 * Builds a CueAppComponentsFocusMenuItemDataSource for Koin from the GetStyleFactoryUseCase that
 * the scope passed in provides.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsFocusMenuItemDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CueAppComponentsFocusMenuItemDataSourceDefinition :
    Function2<Scope, ParametersHolder, CueAppComponentsFocusMenuItemDataSource> {
  /**
   * The dependency type is fixed by the type argument of scope.get, so changing the constructor
   * signature means updating this lookup too.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsFocusMenuItemDataSource =
      CueAppComponentsFocusMenuItemDataSource(scope.get<GetStyleFactoryUseCase>(),
        )
}
