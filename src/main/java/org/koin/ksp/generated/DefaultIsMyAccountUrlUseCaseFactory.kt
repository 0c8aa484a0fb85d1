/*
 * Supplies Koin with a DefaultIsMyAccountUrlUseCase built by its no-argument constructor, ignoring
 * both scope and parameters on each call.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.DefaultIsMyAccountUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultIsMyAccountUrlUseCaseFactory :
    Function2<Scope, ParametersHolder, DefaultIsMyAccountUrlUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultIsMyAccountUrlUseCase = DefaultIsMyAccountUrlUseCase()
}
