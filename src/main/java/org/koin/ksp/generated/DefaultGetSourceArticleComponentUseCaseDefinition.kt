/*
 * Builds a DefaultGetSourceArticleComponentUseCase for Koin from a style factory use case and an
 * overlay style use case, both resolved from the scope that requests it.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetSourceArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetSourceArticleComponentUseCaseDefinition : Function2<Scope, ParametersHolder, DefaultGetSourceArticleComponentUseCase> {
    /**
     * Dependencies are fetched each time this runs rather than held by the object, so the object
     * itself keeps no state between calls.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): DefaultGetSourceArticleComponentUseCase = DefaultGetSourceArticleComponentUseCase(
		getStyleFactoryUseCase = scope.get<GetStyleFactoryUseCase>(),
		getOverlayStyleUseCase = scope.get<GetOverlayStyleUseCase>()
	)
}
