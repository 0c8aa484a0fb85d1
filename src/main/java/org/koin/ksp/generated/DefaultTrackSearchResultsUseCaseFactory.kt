/*
 * Builds a DefaultTrackSearchResultsUseCase for Koin with the TrackingService resolved from the
 * supplied scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.TrackingService
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.DefaultTrackSearchResultsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultTrackSearchResultsUseCaseFactory : Function2<Scope, ParametersHolder, DefaultTrackSearchResultsUseCase> {
  /**
   * The same unqualified TrackingService binding also feeds the logout, register and menu item
   * tracking use cases built here with a null qualifier.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): DefaultTrackSearchResultsUseCase = DefaultTrackSearchResultsUseCase(p1.get<TrackingService>(null,null))
}
