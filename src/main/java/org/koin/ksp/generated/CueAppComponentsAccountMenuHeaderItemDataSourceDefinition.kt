/*
 * Creates a CueAppComponentsAccountMenuHeaderItemDataSource for Koin, taking its only constructor
 * argument, a GetStyleFactoryUseCase, from the calling scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsAccountMenuHeaderItemDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A stateless object whose Function2 signature matches Koin's definition shape, a Scope receiver
 * plus a ParametersHolder.
 */
internal object CueAppComponentsAccountMenuHeaderItemDataSourceDefinition :
    Function2<Scope, ParametersHolder, CueAppComponentsAccountMenuHeaderItemDataSource> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsAccountMenuHeaderItemDataSource =
      CueAppComponentsAccountMenuHeaderItemDataSource(scope.get<GetStyleFactoryUseCase>(),
        )
}
