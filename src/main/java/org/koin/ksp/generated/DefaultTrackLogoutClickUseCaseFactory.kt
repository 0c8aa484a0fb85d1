/*
 * Builds a DefaultTrackLogoutClickUseCase for Koin, injecting the TrackingService resolved from
 * the calling scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.TrackingService
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.DefaultTrackLogoutClickUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultTrackLogoutClickUseCaseFactory : Function2<Scope, ParametersHolder, DefaultTrackLogoutClickUseCase> {
  /**
   * The unqualified TrackingService binding is used, and a missing binding makes get throw during
   * resolution.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): DefaultTrackLogoutClickUseCase = DefaultTrackLogoutClickUseCase(p1.get<TrackingService>(null,null))
}
