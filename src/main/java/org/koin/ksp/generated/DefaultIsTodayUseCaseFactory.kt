/*
 * Builds a DefaultIsTodayUseCase for Koin from a GetTimeZoneUseCase that the requesting scope
 * resolves.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.DefaultIsTodayUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.GetTimeZoneUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultIsTodayUseCaseFactory : Function2<Scope, ParametersHolder, DefaultIsTodayUseCase> {
  /**
   * The dependency is requested as GetTimeZoneUseCase rather than DefaultGetTimeZoneUseCase, so
   * the scope must have a definition for that exact type.
   */
  override operator fun invoke(scope: Scope, holderInstance: ParametersHolder): DefaultIsTodayUseCase = DefaultIsTodayUseCase(scope.get<GetTimeZoneUseCase>())
  }
