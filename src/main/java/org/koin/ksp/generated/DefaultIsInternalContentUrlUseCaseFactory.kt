/*
 * Provides Koin with a DefaultIsInternalContentUrlUseCase by resolving the GetHyperLinkTypeUseCase
 * it depends on from the supplied scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultIsInternalContentUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.GetHyperLinkTypeUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultIsInternalContentUrlUseCaseFactory : Function2<Scope, ParametersHolder, DefaultIsInternalContentUrlUseCase> {
	/**
	 * Lookup is by type only, so the new instance receives whatever binding the scope holds for
	 * GetHyperLinkTypeUseCase.
	 */
	override fun invoke(scope: Scope, holder: ParametersHolder): DefaultIsInternalContentUrlUseCase = DefaultIsInternalContentUrlUseCase(
		scope.get<GetHyperLinkTypeUseCase>()
	)
}
