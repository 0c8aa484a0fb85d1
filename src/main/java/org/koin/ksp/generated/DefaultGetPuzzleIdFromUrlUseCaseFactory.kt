/*
 * Builds a DefaultGetPuzzleIdFromUrlUseCase for Koin by resolving its two dependencies from the
 * scope passed to invoke and handing them to its constructor.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetBrandUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetPuzzleWebBasePathUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultGetPuzzleIdFromUrlUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetPuzzleIdFromUrlUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetPuzzleIdFromUrlUseCase> {
	/**
	 * The brand URL lookup comes before the puzzle web base path lookup to match the constructor's
	 * positional parameters; if either type has no definition in the scope, scope.get throws.
	 */
	override fun invoke(scope: Scope, holder: ParametersHolder): DefaultGetPuzzleIdFromUrlUseCase = DefaultGetPuzzleIdFromUrlUseCase(
		scope.get<GetBrandUrlUseCase>(),
		scope.get<GetPuzzleWebBasePathUseCase>()
	)
}
