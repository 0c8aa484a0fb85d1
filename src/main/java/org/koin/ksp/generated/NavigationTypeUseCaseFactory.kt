/*
 * Supplies Koin with a DefaultGetNavigationTypeUseCase backed by the CueContentRepository found in
 * the scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueContentRepository
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.DefaultGetNavigationTypeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NavigationTypeUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetNavigationTypeUseCase> {
    /**
     * The repository is looked up by type each time invoke runs, and a missing
     * CueContentRepository definition makes get throw before the use case exists.
     */
    override fun invoke(__koin_scope: Scope, parametersHolder: ParametersHolder): DefaultGetNavigationTypeUseCase {
        return DefaultGetNavigationTypeUseCase(
          contentRepository = __koin_scope.get<CueContentRepository>(),
        )
    }

}
