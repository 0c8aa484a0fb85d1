/*
 * Constructs a DefaultIsHomepageUrlUseCase for Koin from two dependencies resolved in the scope:
 * the brand info use case and the web content URL parsing use case.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultIsHomepageUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.ParseToWebContentUrlUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultIsHomepageUrlUseCaseFactory : Function2<Scope, ParametersHolder, DefaultIsHomepageUrlUseCase> {
	/**
	 * Both types must be resolvable from this scope, otherwise construction fails before the use
	 * case exists.
	 */
	override fun invoke(scope: Scope, holder: ParametersHolder): DefaultIsHomepageUrlUseCase = DefaultIsHomepageUrlUseCase(
		scope.get<GetBrandInfoUseCase>(),
		scope.get<ParseToWebContentUrlUseCase>()
	)
}
