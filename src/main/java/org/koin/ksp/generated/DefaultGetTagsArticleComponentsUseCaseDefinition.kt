/*
 * Gives Koin a factory for DefaultGetTagsArticleComponentsUseCase, resolving the style factory use
 * case and the overlay style use case from the caller's scope before constructing it.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetTagsArticleComponentsUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetTagsArticleComponentsUseCaseDefinition : Function2<Scope, ParametersHolder, DefaultGetTagsArticleComponentsUseCase> {
    /**
     * Both lookups happen inside invoke, so a missing binding only surfaces when this use case is
     * first requested.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): DefaultGetTagsArticleComponentsUseCase = DefaultGetTagsArticleComponentsUseCase(
		getStyleFactoryUseCase = scope.get<GetStyleFactoryUseCase>(),
		getOverlayStyleUseCase = scope.get<GetOverlayStyleUseCase>()
	)
}
