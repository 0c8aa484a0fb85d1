/*
 * Builds a DefaultTrackMenuItemClickUseCase for Koin from four dependencies resolved from the same
 * scope: a TrackingService, a GetMenuBlockNameUseCase, an IsHelpCenterUrlUseCase and an
 * IsMyAccountUrlUseCase.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.TrackingService
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.IsHelpCenterUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.IsMyAccountUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.DefaultTrackMenuItemClickUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.GetMenuBlockNameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultTrackMenuItemClickUseCaseFactory : Function2<Scope, ParametersHolder, DefaultTrackMenuItemClickUseCase> {
  /**
   * Arguments are resolved left to right in constructor order with no qualifier, and the first one
   * without a binding stops construction with an exception.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): DefaultTrackMenuItemClickUseCase = DefaultTrackMenuItemClickUseCase(p1.get<TrackingService>(null,null),p1.get<GetMenuBlockNameUseCase>(null,null),p1.get<IsHelpCenterUrlUseCase>(null,null),p1.get<IsMyAccountUrlUseCase>(null,null))
}
