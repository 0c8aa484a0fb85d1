/*
 * Koin definition object that creates a CueAppComponentsServiceMenuHeaderItemDataSource, handing
 * it the GetStyleFactoryUseCase resolved from the calling scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsServiceMenuHeaderItemDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceMenuHeaderItemDataSourceDefinition : Function2<Scope, ParametersHolder, CueAppComponentsServiceMenuHeaderItemDataSource> {
  /**
   * The lookup uses null qualifier and parameters, so it binds to the default
   * GetStyleFactoryUseCase, and anything in the ParametersHolder is ignored.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsServiceMenuHeaderItemDataSource =
      
      CueAppComponentsServiceMenuHeaderItemDataSource(
    scope.get(GetStyleFactoryUseCase::class, null, null))
}
