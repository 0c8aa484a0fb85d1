/*
 * Creates a DefaultGetRepublishedArticleComponentUseCase for Koin by resolving a style factory use
 * case and an overlay style use case from the scope passed in.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetRepublishedArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 lets this singleton object be handed to Koin as a definition body taking
 * a scope and a parameters holder.
 */
internal object DefaultGetRepublishedArticleComponentUseCaseDefinition : Function2<Scope, ParametersHolder, DefaultGetRepublishedArticleComponentUseCase> {
    /**
     * Both dependencies must already be bound. A missing one makes scope.get throw before the
     * constructor runs.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): DefaultGetRepublishedArticleComponentUseCase = DefaultGetRepublishedArticleComponentUseCase(
		getStyleFactoryUseCase = scope.get<GetStyleFactoryUseCase>(),
		getOverlayStyleUseCase = scope.get<GetOverlayStyleUseCase>()
	)
}
