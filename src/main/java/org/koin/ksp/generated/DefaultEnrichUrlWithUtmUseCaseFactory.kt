/*
 * Serves as a Koin definition function that builds a DefaultEnrichUrlWithUtmUseCase, taking its
 * GlitrValuesService from the scope Koin hands in.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultEnrichUrlWithUtmUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultEnrichUrlWithUtmUseCaseFactory : Function2<Scope, ParametersHolder, DefaultEnrichUrlWithUtmUseCase> {
  /**
   * A null qualifier picks the unqualified GlitrValuesService binding, and Koin's get throws if
   * none is declared.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): DefaultEnrichUrlWithUtmUseCase = DefaultEnrichUrlWithUtmUseCase(p1.get<GlitrValuesService>(null,null))
}
