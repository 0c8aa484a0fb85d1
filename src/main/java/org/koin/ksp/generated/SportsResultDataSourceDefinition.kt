/*
 * Koin definition that builds a CueAppComponentsSportsResultDataSource, taking its only input,
 * GetStyleFactoryUseCase, from the resolving scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsSportsResultDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SportsResultDataSourceDefinition : Function2<Scope, ParametersHolder, CueAppComponentsSportsResultDataSource> {
  /**
   * Call parameters are discarded, and the style factory is resolved without a qualifier.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsSportsResultDataSource =
      
      CueAppComponentsSportsResultDataSource(
    scope.get(GetStyleFactoryUseCase::class, null, null))
}
