/*
 * Creates a DefaultGetSpacerArticleComponentUseCase for Koin. Unlike the other article component
 * builders, it needs only the overlay style use case from the scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetSpacerArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetSpacerArticleComponentUseCaseDefinition : Function2<Scope, ParametersHolder, DefaultGetSpacerArticleComponentUseCase> {
    /**
     * Resolving GetOverlayStyleUseCase throws if that type has no binding, so this definition
     * depends on one being declared.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): DefaultGetSpacerArticleComponentUseCase = DefaultGetSpacerArticleComponentUseCase(
		getOverlayStyleUseCase = scope.get<GetOverlayStyleUseCase>()
	)
}
