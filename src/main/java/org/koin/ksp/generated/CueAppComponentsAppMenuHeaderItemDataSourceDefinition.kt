/*
 * Produces a CueAppComponentsAppMenuHeaderItemDataSource by asking the supplied Koin scope for a
 * GetStyleFactoryUseCase and passing it to the constructor.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsAppMenuHeaderItemDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CueAppComponentsAppMenuHeaderItemDataSourceDefinition :
    Function2<Scope, ParametersHolder, CueAppComponentsAppMenuHeaderItemDataSource> {
  /**
   * Lookup failure is not caught here, so a missing GetStyleFactoryUseCase binding makes scope.get
   * throw out of this call.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsAppMenuHeaderItemDataSource =
      CueAppComponentsAppMenuHeaderItemDataSource(scope.get<GetStyleFactoryUseCase>(),
        )
}
