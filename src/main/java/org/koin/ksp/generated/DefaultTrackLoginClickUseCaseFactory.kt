/*
 * Builds a DefaultTrackLoginClickUseCase for Koin, filling its menuEventTracking argument from the
 * scope; the type requested is inferred from that constructor parameter rather than written out.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.TrackingService
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.DefaultTrackLoginClickUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultTrackLoginClickUseCaseFactory : Function2<Scope, ParametersHolder, DefaultTrackLoginClickUseCase> {
  /**
   * Because the type argument is inferred, changing the declared type of menuEventTracking changes
   * which binding Koin looks up here.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): DefaultTrackLoginClickUseCase = DefaultTrackLoginClickUseCase(
		menuEventTracking = p1.get(),
	)
}
