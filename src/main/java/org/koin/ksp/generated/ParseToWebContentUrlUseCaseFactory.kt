/*
 * Koin factory that builds DefaultParseToWebContentUrlUseCase, handing it an
 * AddTrailingSlashUseCase resolved from the scope that is resolving this definition.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.AddTrailingSlashUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultParseToWebContentUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ParseToWebContentUrlUseCaseFactory : Function2<Scope, ParametersHolder, DefaultParseToWebContentUrlUseCase> {
	/**
	 * Whatever binding the scope holds for AddTrailingSlashUseCase is injected, and each call
	 * yields a fresh parsing use case.
	 */
	override fun invoke(it: Scope, params: ParametersHolder): DefaultParseToWebContentUrlUseCase = DefaultParseToWebContentUrlUseCase(
		it.get<AddTrailingSlashUseCase>(),
	)
}
