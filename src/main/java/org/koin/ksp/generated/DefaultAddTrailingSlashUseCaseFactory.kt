/*
 * Supplies Koin with a DefaultAddTrailingSlashUseCase: invoke ignores both the scope and the
 * parameters and calls the no-argument constructor on every call.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.DefaultAddTrailingSlashUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultAddTrailingSlashUseCaseFactory :
    Function2<Scope, ParametersHolder, DefaultAddTrailingSlashUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultAddTrailingSlashUseCase = DefaultAddTrailingSlashUseCase()
}
