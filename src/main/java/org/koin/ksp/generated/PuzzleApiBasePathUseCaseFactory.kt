/*
 * Supplies Koin with a DefaultGetPuzzleApiBasePathUseCase, handing it the scope's
 * GetBrandInfoUseCase as brandInfoUseCase.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetPuzzleApiBasePathUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PuzzleApiBasePathUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetPuzzleApiBasePathUseCase> {
    /**
     * A new use case is constructed on every invoke, and get throws if no GetBrandInfoUseCase can
     * be resolved from this scope.
     */
    override fun invoke(__koin_scope: Scope, parametersHolder: ParametersHolder): DefaultGetPuzzleApiBasePathUseCase {
        return DefaultGetPuzzleApiBasePathUseCase(
          brandInfoUseCase = __koin_scope.get<GetBrandInfoUseCase>(),
        )
    }

}
