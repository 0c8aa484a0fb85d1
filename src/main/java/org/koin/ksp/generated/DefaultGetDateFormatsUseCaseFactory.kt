/*
 * Builds a DefaultGetDateFormatsUseCase for Koin from the GetBrandInfoUseCase that the requesting
 * scope resolves.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.DefaultGetDateFormatsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetDateFormatsUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetDateFormatsUseCase> {
  /**
   * GetBrandInfoUseCase is also resolved by the deeplink, time zone and grid model factories, so a
   * missing definition breaks all of them.
   */
  override operator fun invoke(scope: Scope, holderInstance: ParametersHolder): DefaultGetDateFormatsUseCase = DefaultGetDateFormatsUseCase(scope.get<GetBrandInfoUseCase>())
  }
