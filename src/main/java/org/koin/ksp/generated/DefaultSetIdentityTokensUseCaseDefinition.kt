/*
 * Builds a DefaultSetIdentityTokensUseCase through the Koin scope-and-parameters function shape
 * that the container invokes.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.authentication.usecases.IsCiamEnabledUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory definition that creates [com.velmevo.oneapps.cueappsdk.data.common.usecases.DefaultSetIdentityTokensUseCase]
 */
internal object DefaultSetIdentityTokensUseCaseDefinition : Function2<Scope, ParametersHolder, com.velmevo.oneapps.cueappsdk.data.common.usecases.DefaultSetIdentityTokensUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): com.velmevo.oneapps.cueappsdk.data.common.usecases.DefaultSetIdentityTokensUseCase {
      // The constructor is called with no arguments, so the scope is not consulted. Each invoke
      // yields a new use case and cannot fail on a missing dependency.
      return com.velmevo.oneapps.cueappsdk.data.common.usecases.DefaultSetIdentityTokensUseCase(
      )
    }

}
