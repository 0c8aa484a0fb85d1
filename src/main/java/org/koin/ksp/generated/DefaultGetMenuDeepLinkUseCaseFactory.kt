/*
 * Builds a DefaultGetMenuDeepLinkUseCase for Koin, wiring in its one dependency from the scope it
 * is called with.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.DefaultGetMenuDeepLinkUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetDeeplinkUriSchemeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetMenuDeepLinkUseCaseFactory :
    Function2<Scope, ParametersHolder, DefaultGetMenuDeepLinkUseCase> {
  /**
   * GetDeeplinkUriSchemeUseCase is resolved before construction; if Koin has no definition for it,
   * get throws and no use case is built.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultGetMenuDeepLinkUseCase = DefaultGetMenuDeepLinkUseCase(scope.get<GetDeeplinkUriSchemeUseCase>())
}
