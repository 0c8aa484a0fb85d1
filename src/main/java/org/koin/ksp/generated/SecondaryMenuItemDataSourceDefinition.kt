/*
 * Supplies Koin with a CueAppComponentsSecondaryMenuItemDataSource whose single dependency,
 * GetStyleFactoryUseCase, comes from the scope running the definition.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsSecondaryMenuItemDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecondaryMenuItemDataSourceDefinition : Function2<Scope, ParametersHolder, CueAppComponentsSecondaryMenuItemDataSource> {
  /**
   * Caller parameters go unused, so the unqualified GetStyleFactoryUseCase binding must be
   * resolvable from this scope for the lookup to succeed.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsSecondaryMenuItemDataSource =
      
      CueAppComponentsSecondaryMenuItemDataSource(
    scope.get(GetStyleFactoryUseCase::class, null, null))
}
