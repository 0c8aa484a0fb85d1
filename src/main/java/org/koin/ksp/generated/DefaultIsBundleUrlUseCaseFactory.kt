/*
 * Creates a DefaultIsBundleUrlUseCase for Koin; the use case takes no constructor arguments, so
 * invoke reads neither the scope nor the parameters.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultIsBundleUrlUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultIsBundleUrlUseCaseFactory : Function2<Scope, ParametersHolder, DefaultIsBundleUrlUseCase> {
	override fun invoke(scope: Scope, holder: ParametersHolder): DefaultIsBundleUrlUseCase = DefaultIsBundleUrlUseCase()
}
