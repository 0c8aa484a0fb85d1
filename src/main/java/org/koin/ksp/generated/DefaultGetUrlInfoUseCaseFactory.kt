/*
 * Builds a DefaultGetUrlInfoUseCase for Koin from twelve dependencies, all pulled from the scope
 * passed to invoke. Eleven are URL-checking, consent and locale use cases; the last is the
 * RemoteConfigService. Nothing is read from the ParametersHolder, so a caller cannot supply or
 * override any dependency at lookup time.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.DefaultGetUrlInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.consent.usecases.AddDeviceConsentToUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetBaseUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetBrandUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetDeeplinkUriSchemeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetWebUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.GetHyperLinkTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.GetPuzzleIdFromUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsBundleUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsPuzzlesUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsSelligentUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsSubscriptionShopUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetUrlInfoUseCaseFactory :
    Function2<Scope, ParametersHolder, DefaultGetUrlInfoUseCase> {
  /**
   * Arguments are resolved in the order written and handed to the constructor by position, so this
   * list must match the constructor whenever it gains or loses a parameter. Each get must succeed:
   * a module that lacks a definition for any of the twelve types makes Koin throw here and no use
   * case is returned.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultGetUrlInfoUseCase = DefaultGetUrlInfoUseCase(
    scope.get<GetHyperLinkTypeUseCase>(), scope.get<AddDeviceConsentToUrlUseCase>(),
    scope.get<IsSelligentUrlUseCase>(), scope.get<IsSubscriptionShopUrlUseCase>(),
    scope.get<IsBundleUrlUseCase>(), scope.get<GetBrandUrlUseCase>(), scope.get<GetWebUrlUseCase>(),
    scope.get<GetDeeplinkUriSchemeUseCase>(), scope.get<GetBaseUrlUseCase>(),
    scope.get<IsPuzzlesUrlUseCase>(), scope.get<GetPuzzleIdFromUrlUseCase>(), scope.get<RemoteConfigService>()
  )
}
