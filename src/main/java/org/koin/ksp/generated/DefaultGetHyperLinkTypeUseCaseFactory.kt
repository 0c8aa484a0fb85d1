/*
 * Builds a DefaultGetHyperLinkTypeUseCase for Koin, resolving the GetBrandInfoUseCase it needs
 * from the supplied scope at the moment invoke runs.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultGetHyperLinkTypeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetHyperLinkTypeUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetHyperLinkTypeUseCase> {
  /**
   * The dependency is looked up on each call, so its lifetime follows its own Koin definition.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): DefaultGetHyperLinkTypeUseCase = DefaultGetHyperLinkTypeUseCase(p1.get<GetBrandInfoUseCase>(null,null))
}
