/*
 * Koin factory function object that creates DefaultGetCueAppComponentItemsUseCase, taking its
 * CueAppComponentsRepository from the scope in which the definition is being resolved.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.repositories.CueAppComponentsRepository
import com.velmevo.oneapps.cueappsdk.domain.external.cueappcomponents.usecases.DefaultGetCueAppComponentItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CueAppComponentItemsUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetCueAppComponentItemsUseCase> {
	/**
	 * The repository lookup runs on each invocation, so the repository's lifetime follows its own
	 * Koin definition rather than this factory.
	 */
	override fun invoke(it: Scope, params: ParametersHolder): DefaultGetCueAppComponentItemsUseCase = DefaultGetCueAppComponentItemsUseCase(
		it.get<CueAppComponentsRepository>(),
	)
}
