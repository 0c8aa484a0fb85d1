/*
 * Creates a CueAppComponentsServiceMenuLinkItemDataSource for Koin by resolving
 * GetStyleFactoryUseCase from whichever scope invokes this Function2.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsServiceMenuLinkItemDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceMenuLinkItemDataSourceDefinition : Function2<Scope, ParametersHolder, CueAppComponentsServiceMenuLinkItemDataSource> {
  /**
   * The supplied parameters are never consulted; only the unnamed GetStyleFactoryUseCase
   * definition is asked for, with no qualifier attached.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsServiceMenuLinkItemDataSource =
      
      CueAppComponentsServiceMenuLinkItemDataSource(
    scope.get(GetStyleFactoryUseCase::class, null, null))
}
