/*
 * Creates DefaultIsPuzzlesUrlUseCase instances for Koin, with GetPuzzleWebBasePathUseCase resolved
 * from the scope as the single constructor argument.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetPuzzleWebBasePathUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultIsPuzzlesUrlUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultIsPuzzlesUrlUseCaseFactory : Function2<Scope, ParametersHolder, DefaultIsPuzzlesUrlUseCase> {
	/**
	 * The puzzle ID factory resolves the same base path type, so both use cases get the scope's
	 * binding for it.
	 */
	override fun invoke(scope: Scope, holder: ParametersHolder): DefaultIsPuzzlesUrlUseCase = DefaultIsPuzzlesUrlUseCase(
		scope.get<GetPuzzleWebBasePathUseCase>()
	)
}
