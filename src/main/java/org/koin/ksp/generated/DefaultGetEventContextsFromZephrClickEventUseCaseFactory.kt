/*
 * Serves as the Koin construction function for DefaultGetEventContextsFromZephrClickEventUseCase,
 * taking a scope and parameters.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.DefaultGetEventContextsFromZephrClickEventUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetEventContextsFromZephrClickEventUseCaseFactory :
    Function2<Scope, ParametersHolder, DefaultGetEventContextsFromZephrClickEventUseCase> {
  /**
   * The constructor takes no arguments, so scope and parameters go unused and every call yields a
   * new object.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultGetEventContextsFromZephrClickEventUseCase = DefaultGetEventContextsFromZephrClickEventUseCase()
}
