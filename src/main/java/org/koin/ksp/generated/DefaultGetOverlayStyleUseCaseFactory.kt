/*
 * Builds a DefaultGetOverlayStyleUseCase for Koin by resolving a GetStyleFactoryUseCase from the
 * given scope and handing it to the constructor.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.DefaultGetOverlayStyleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetOverlayStyleUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetOverlayStyleUseCase> {
  /**
   * Resolution needs a GetStyleFactoryUseCase bound without a qualifier in this scope or one
   * linked to it, otherwise get throws.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): DefaultGetOverlayStyleUseCase = DefaultGetOverlayStyleUseCase(p1.get<com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase>(null,null))
}
