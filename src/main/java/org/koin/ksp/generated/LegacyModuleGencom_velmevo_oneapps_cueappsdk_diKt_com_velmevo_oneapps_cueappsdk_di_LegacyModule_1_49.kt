/*
 * Builds DefaultHandleMenuItemClickUseCase for Koin by resolving four dependencies from the
 * calling Scope: a navigation service, the consent and UTM URL use cases, and a menu block name
 * use case.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.navigation.services.NavigationService
import com.velmevo.oneapps.cueappsdk.domain.internal.consent.usecases.AddDeviceConsentToUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.GetMenuBlockNameUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.EnrichUrlWithUtmUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultHandleMenuItemClickUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_49: Function2<Scope,ParametersHolder,DefaultHandleMenuItemClickUseCase> {
  /**
   * Positional arguments must stay in the constructor's order. If any of the four types has no
   * definition reachable from this scope, Koin's get throws and the use case is not created.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): DefaultHandleMenuItemClickUseCase = DefaultHandleMenuItemClickUseCase(
    scope.get<NavigationService>(),
    scope.get<AddDeviceConsentToUrlUseCase>(),
    scope.get<EnrichUrlWithUtmUseCase>(),
    scope.get<GetMenuBlockNameUseCase>()
  )
}
