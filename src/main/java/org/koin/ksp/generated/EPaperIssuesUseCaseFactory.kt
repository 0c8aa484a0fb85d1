/*
 * Creates DefaultGetEPaperIssuesUseCase for Koin from an EPaperRepository looked up in the scope
 * given to invoke.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.epapers.repositories.EPaperRepository
import com.velmevo.oneapps.cueappsdk.domain.external.epaper.usecases.DefaultGetEPaperIssuesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EPaperIssuesUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetEPaperIssuesUseCase> {
	/**
	 * Each invocation constructs a new use case instance around the looked-up repository.
	 */
	override fun invoke(it: Scope, params: ParametersHolder): DefaultGetEPaperIssuesUseCase = DefaultGetEPaperIssuesUseCase(
		it.get<EPaperRepository>(),
	)
}
