/*
 * Builds a DefaultSearchContentUseCase for Koin around the CueContentRepository resolved from the
 * scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueContentRepository
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.DefaultSearchContentUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultSearchContentUseCaseFactory : Function2<Scope, ParametersHolder, DefaultSearchContentUseCase> {
	/**
	 * Unlike the URL factories, this one injects a data-layer repository directly rather than
	 * another use case.
	 */
	override fun invoke(scope: Scope, holder: ParametersHolder): DefaultSearchContentUseCase = DefaultSearchContentUseCase(
		scope.get<CueContentRepository>()
	)
}
