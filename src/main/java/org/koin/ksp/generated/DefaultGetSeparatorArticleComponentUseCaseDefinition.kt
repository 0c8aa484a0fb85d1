/*
 * Supplies Koin with a builder for DefaultGetSeparatorArticleComponentUseCase that fetches the
 * style factory and overlay style use cases from the requesting scope at creation time.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetSeparatorArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetSeparatorArticleComponentUseCaseDefinition : Function2<Scope, ParametersHolder, DefaultGetSeparatorArticleComponentUseCase> {
    /**
     * Lookups run in argument order, style factory first. The scope it searches is the one Koin
     * passes in, so scoped bindings override root ones.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): DefaultGetSeparatorArticleComponentUseCase = DefaultGetSeparatorArticleComponentUseCase(
		getStyleFactoryUseCase = scope.get<GetStyleFactoryUseCase>(),
		getOverlayStyleUseCase = scope.get<GetOverlayStyleUseCase>()
	)
}
