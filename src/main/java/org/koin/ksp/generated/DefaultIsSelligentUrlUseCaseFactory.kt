/*
 * Builds a DefaultIsSelligentUrlUseCase for Koin by injecting GetSelligentSubdomainUseCase taken
 * from the scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultIsSelligentUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.GetSelligentSubdomainUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultIsSelligentUrlUseCaseFactory : Function2<Scope, ParametersHolder, DefaultIsSelligentUrlUseCase> {
	/**
	 * The dependency is requested by its interface type, so the scope's binding decides which
	 * subdomain implementation this use case receives.
	 */
	override fun invoke(scope: Scope, holder: ParametersHolder): DefaultIsSelligentUrlUseCase = DefaultIsSelligentUrlUseCase(
		scope.get<GetSelligentSubdomainUseCase>()
	)
}
