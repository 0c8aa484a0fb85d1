/*
 * Supplies Koin with a CueAppComponentsAccountMenuLinkItemDataSource built around the
 * GetStyleFactoryUseCase resolved from the given scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsAccountMenuLinkItemDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CueAppComponentsAccountMenuLinkItemDataSourceDefinition :
    Function2<Scope, ParametersHolder, CueAppComponentsAccountMenuLinkItemDataSource> {
  /**
   * Whether every call yields a fresh data source depends on how the definition is registered;
   * this body constructs a new one on each call.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsAccountMenuLinkItemDataSource =
      CueAppComponentsAccountMenuLinkItemDataSource(scope.get<GetStyleFactoryUseCase>(),
        )
}
