/*
 * Builds a DefaultHandleResponseErrorsUseCase through the Koin scope-and-parameters function shape
 * that the container invokes.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory definition that creates [com.velmevo.oneapps.cueappsdk.data.common.usecases.DefaultHandleResponseErrorsUseCase]
 */
internal object DefaultHandleResponseErrorsUseCaseDefinition : Function2<Scope, ParametersHolder, com.velmevo.oneapps.cueappsdk.data.common.usecases.DefaultHandleResponseErrorsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): com.velmevo.oneapps.cueappsdk.data.common.usecases.DefaultHandleResponseErrorsUseCase {
      // The constructor takes no arguments, so nothing is resolved from the scope. Each call
      // returns a new instance that cannot fail on a missing dependency.
      return com.velmevo.oneapps.cueappsdk.data.common.usecases.DefaultHandleResponseErrorsUseCase(
      )
    }

}
