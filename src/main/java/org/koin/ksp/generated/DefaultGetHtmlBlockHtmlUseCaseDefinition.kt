/*
 * Gives Koin a factory function that creates a DefaultGetHtmlBlockHtmlUseCase from two use cases
 * resolved out of the requesting scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetHtmlBlockHtmlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetColorModeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHtmlBlockUrlUseCase


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetHtmlBlockHtmlUseCaseDefinition : Function2<Scope, ParametersHolder, DefaultGetHtmlBlockHtmlUseCase> {
    /**
     * Named arguments are evaluated top to bottom, so the URL use case is resolved before the
     * color mode one. If either lookup fails, construction stops there.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): DefaultGetHtmlBlockHtmlUseCase = DefaultGetHtmlBlockHtmlUseCase(
		getHtmlBlockUrlUseCase = scope.get<GetHtmlBlockUrlUseCase>(),
		getColorModeUseCase = scope.get<GetColorModeUseCase>()
	)
}
