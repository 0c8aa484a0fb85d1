/*
 * Supplies Koin with a DefaultFindMenuItemSubcategoriesUseCase whose only dependency, a
 * CreateInternalUrlIdentifierUseCase, comes from the scope passed in.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.menu.usecases.DefaultFindMenuItemSubcategoriesUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.CreateInternalUrlIdentifierUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FindMenuItemSubcategoriesUseCaseFactory : Function2<Scope, ParametersHolder, DefaultFindMenuItemSubcategoriesUseCase> {
    /**
     * The dependency is resolved by type when invoke runs, so a CreateInternalUrlIdentifierUseCase
     * definition must exist by then or get throws.
     */
    override fun invoke(__koin_scope: Scope, parametersHolder: ParametersHolder): DefaultFindMenuItemSubcategoriesUseCase {
        return DefaultFindMenuItemSubcategoriesUseCase(
          createInternalUrlIdentifierUseCase = __koin_scope.get<CreateInternalUrlIdentifierUseCase>(),
        )
    }

}
