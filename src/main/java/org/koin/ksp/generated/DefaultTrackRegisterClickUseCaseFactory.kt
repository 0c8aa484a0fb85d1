/*
 * Builds a DefaultTrackRegisterClickUseCase for Koin, passing it the TrackingService resolved from
 * the scope Koin supplies when the definition is requested.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.TrackingService
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.DefaultTrackRegisterClickUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultTrackRegisterClickUseCaseFactory : Function2<Scope, ParametersHolder, DefaultTrackRegisterClickUseCase> {
  /**
   * Unqualified lookup, so a missing TrackingService binding makes get throw.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): DefaultTrackRegisterClickUseCase = DefaultTrackRegisterClickUseCase(p1.get<TrackingService>(null,null))
}
