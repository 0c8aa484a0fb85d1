/*
 * Gives Koin a factory that builds a DefaultGetHtmlBlockUrlUseCase, pulling a URL validation use
 * case and a color mode use case from the calling scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetHtmlBlockUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetColorModeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetValidUrlUseCase


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetHtmlBlockUrlUseCaseDefinition : Function2<Scope, ParametersHolder, DefaultGetHtmlBlockUrlUseCase> {
    /**
     * Each call constructs a new object. Whether Koin reuses it depends on how this definition is
     * registered, not on this function.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): DefaultGetHtmlBlockUrlUseCase = DefaultGetHtmlBlockUrlUseCase(
		getValidUrlUseCase = scope.get<GetValidUrlUseCase>(),
		getColorModeUseCase = scope.get<GetColorModeUseCase>()
	)
}
