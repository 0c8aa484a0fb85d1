/*
 * Gives Koin a DefaultCreateInternalUrlIdentifierUseCase built with its no-argument constructor,
 * so neither the scope nor the parameter holder is consulted.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultCreateInternalUrlIdentifierUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultCreateInternalUrlIdentifierUseCaseFactory: Function2<Scope, ParametersHolder, DefaultCreateInternalUrlIdentifierUseCase> {

    override fun invoke(scope:Scope, holder:ParametersHolder): DefaultCreateInternalUrlIdentifierUseCase {
        // No lookups happen here, so this factory cannot fail on a missing Koin definition.
        return DefaultCreateInternalUrlIdentifierUseCase(
        )
    }
}
