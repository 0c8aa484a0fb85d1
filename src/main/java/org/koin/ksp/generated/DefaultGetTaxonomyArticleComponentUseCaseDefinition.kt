/*
 * Builds a DefaultGetTaxonomyArticleComponentUseCase for Koin by asking the requesting scope for a
 * style factory use case and an overlay style use case.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetTaxonomyArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetTaxonomyArticleComponentUseCaseDefinition : Function2<Scope, ParametersHolder, DefaultGetTaxonomyArticleComponentUseCase> {
    /**
     * Resolution follows the written argument order. Any failure propagates out of invoke, so Koin
     * receives an exception instead of an instance.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): DefaultGetTaxonomyArticleComponentUseCase = DefaultGetTaxonomyArticleComponentUseCase(
		getStyleFactoryUseCase = scope.get<GetStyleFactoryUseCase>(),
		getOverlayStyleUseCase = scope.get<GetOverlayStyleUseCase>()
	)
}
