/*
 * Constructs a DefaultParseToApiUrlUseCase for Koin and passes it the GetBrandInfoUseCase looked
 * up in the scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultParseToApiUrlUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultParseToApiUrlUseCaseFactory : Function2<Scope, ParametersHolder, DefaultParseToApiUrlUseCase> {
	/**
	 * As with the other brand-info consumers, the lookup is by type, so every such use case
	 * receives the scope's binding for GetBrandInfoUseCase.
	 */
	override fun invoke(scope: Scope, holder: ParametersHolder): DefaultParseToApiUrlUseCase = DefaultParseToApiUrlUseCase(
		scope.get<GetBrandInfoUseCase>()
	)
}
