/*
 * Lets Koin build a DefaultConvertUrlParamsToMapUseCase through a Function2 of Scope and
 * ParametersHolder; neither argument is read, so each invoke returns a fresh instance.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.DefaultConvertUrlParamsToMapUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultConvertUrlParamsToMapUseCaseFactory :
    Function2<Scope, ParametersHolder, DefaultConvertUrlParamsToMapUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultConvertUrlParamsToMapUseCase = DefaultConvertUrlParamsToMapUseCase()
}
