/*
 * Supplies Koin with a builder for DefaultGetTextForIntroElementsUseCase, which takes no
 * constructor arguments.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetTextForIntroElementsUseCase


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetTextForIntroElementsUseCaseDefinition : Function2<Scope, ParametersHolder, DefaultGetTextForIntroElementsUseCase> {
    /**
     * Nothing is read from the scope, so construction cannot fail on a missing binding. Each call
     * returns a new instance.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): DefaultGetTextForIntroElementsUseCase = DefaultGetTextForIntroElementsUseCase(
	)
}
