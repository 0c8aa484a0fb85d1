/*
 * Supplies Koin with a DefaultMapMenuIconUseCase built through its no-argument constructor.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.settings.usecases.DefaultMapMenuIconUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapMenuIconUseCaseFactory : Function2<Scope, ParametersHolder, DefaultMapMenuIconUseCase> {
    /**
     * Nothing is resolved from the scope, so this definition needs no other Koin definitions to
     * exist first.
     */
    override fun invoke(__koin_scope: Scope, parametersHolder: ParametersHolder): DefaultMapMenuIconUseCase {
        return DefaultMapMenuIconUseCase()
    }

}
