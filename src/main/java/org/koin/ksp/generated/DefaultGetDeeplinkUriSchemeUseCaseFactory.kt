/*
 * Builds a DefaultGetDeeplinkUriSchemeUseCase for Koin and gives it the GetBrandInfoUseCase
 * resolved from the requesting scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetDeeplinkUriSchemeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetDeeplinkUriSchemeUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetDeeplinkUriSchemeUseCase> {
  /**
   * The lookup is by type, so whichever GetBrandInfoUseCase definition the scope holds is what
   * this use case receives.
   */
  override operator fun invoke(scope: Scope, holderInstance: ParametersHolder): DefaultGetDeeplinkUriSchemeUseCase = DefaultGetDeeplinkUriSchemeUseCase(scope.get<GetBrandInfoUseCase>())
  }
