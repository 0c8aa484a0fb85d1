/*
 * Creates DefaultGetEPaperEditionsUseCase for Koin, injecting an EPaperRepository resolved from
 * the calling scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.epapers.repositories.EPaperRepository
import com.velmevo.oneapps.cueappsdk.domain.external.epaper.usecases.DefaultGetEPaperEditionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EPaperEditionsUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetEPaperEditionsUseCase> {
	/**
	 * The e-paper issues factory asks for the same repository type, so both use cases read from
	 * whatever EPaperRepository the scope yields.
	 */
	override fun invoke(it: Scope, params: ParametersHolder): DefaultGetEPaperEditionsUseCase = DefaultGetEPaperEditionsUseCase(
		it.get<EPaperRepository>(),
	)
}
