/*
 * Wires a CueAppComponentsAppMenuLinkItemDataSource to the GetStyleFactoryUseCase that the Koin
 * scope resolves when the definition runs.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsAppMenuLinkItemDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CueAppComponentsAppMenuLinkItemDataSourceDefinition :
    Function2<Scope, ParametersHolder, CueAppComponentsAppMenuLinkItemDataSource> {
  /**
   * The lookup uses the scope that Koin passes in, so bindings visible from that scope and its
   * linked scopes can satisfy it.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsAppMenuLinkItemDataSource =
      CueAppComponentsAppMenuLinkItemDataSource(scope.get<GetStyleFactoryUseCase>(),
        )
}
