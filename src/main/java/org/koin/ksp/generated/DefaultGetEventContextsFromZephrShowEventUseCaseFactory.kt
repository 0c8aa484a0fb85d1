/*
 * Serves as the Koin construction function for DefaultGetEventContextsFromZephrShowEventUseCase,
 * taking a scope and parameters.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.DefaultGetEventContextsFromZephrShowEventUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetEventContextsFromZephrShowEventUseCaseFactory :
    Function2<Scope, ParametersHolder, DefaultGetEventContextsFromZephrShowEventUseCase> {
  /**
   * The constructor takes no arguments, so scope and parameters go unused and every call yields a
   * new object.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultGetEventContextsFromZephrShowEventUseCase = DefaultGetEventContextsFromZephrShowEventUseCase()
}
