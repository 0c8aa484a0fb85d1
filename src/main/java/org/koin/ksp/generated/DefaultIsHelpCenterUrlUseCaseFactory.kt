/*
 * Supplies Koin with a DefaultIsHelpCenterUrlUseCase built by its no-argument constructor,
 * ignoring both scope and parameters on each call.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.DefaultIsHelpCenterUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultIsHelpCenterUrlUseCaseFactory :
    Function2<Scope, ParametersHolder, DefaultIsHelpCenterUrlUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultIsHelpCenterUrlUseCase = DefaultIsHelpCenterUrlUseCase()
}
