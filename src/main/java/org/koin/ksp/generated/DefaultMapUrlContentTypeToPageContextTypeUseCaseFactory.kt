/*
 * Creates a DefaultMapUrlContentTypeToPageContextTypeUseCase for Koin and injects an
 * IsHomepageUrlUseCase resolved from the scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultMapUrlContentTypeToPageContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsHomepageUrlUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultMapUrlContentTypeToPageContextTypeUseCaseFactory : Function2<Scope, ParametersHolder, DefaultMapUrlContentTypeToPageContextTypeUseCase> {
	/**
	 * Resolving IsHomepageUrlUseCase can itself trigger further construction, for example brand
	 * info and web content URL parsing if the binding is DefaultIsHomepageUrlUseCase.
	 */
	override fun invoke(scope: Scope, holder: ParametersHolder): DefaultMapUrlContentTypeToPageContextTypeUseCase = DefaultMapUrlContentTypeToPageContextTypeUseCase(
		scope.get<IsHomepageUrlUseCase>()
	)
}
