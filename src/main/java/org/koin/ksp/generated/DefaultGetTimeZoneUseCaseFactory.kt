/*
 * Builds a DefaultGetTimeZoneUseCase for Koin from the GetBrandInfoUseCase that the requesting
 * scope resolves.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.DefaultGetTimeZoneUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetTimeZoneUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetTimeZoneUseCase> {
  /**
   * If the scope has no GetBrandInfoUseCase definition, Koin throws here and nothing is
   * constructed.
   */
  override operator fun invoke(scope: Scope, holderInstance: ParametersHolder): DefaultGetTimeZoneUseCase = DefaultGetTimeZoneUseCase(scope.get<GetBrandInfoUseCase>())
  }
