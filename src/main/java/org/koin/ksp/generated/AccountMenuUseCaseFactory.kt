/*
 * Builds DefaultGetAccountMenuUseCase for Koin, resolving its single CueMenuRepository dependency
 * from the scope passed in at resolution time.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueMenuRepository
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetAccountMenuUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountMenuUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetAccountMenuUseCase> {
	/**
	 * Every call constructs a fresh use case around the resolved repository.
	 */
	override fun invoke(it: Scope, params: ParametersHolder): DefaultGetAccountMenuUseCase = DefaultGetAccountMenuUseCase(
		it.get<CueMenuRepository>(),
	)
}
