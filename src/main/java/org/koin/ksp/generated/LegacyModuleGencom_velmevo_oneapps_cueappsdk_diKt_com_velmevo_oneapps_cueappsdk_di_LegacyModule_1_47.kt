/*
 * Creates a DefaultGetUserMenuStreamUseCase from five dependencies resolved through Koin. One of
 * them is requested by the GetUserMenuNavigationDataUseCase interface, so it receives whatever the
 * module binds to that type.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetUserMenuStreamUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetUserMenuNavigationDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_47: Function2<Scope,ParametersHolder,DefaultGetUserMenuStreamUseCase> {
  /**
   * Dependencies are resolved left to right in argument order and passed positionally, so the
   * order must match the constructor's parameter list. Any unresolved type makes get throw, and
   * nothing is built.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): DefaultGetUserMenuStreamUseCase = DefaultGetUserMenuStreamUseCase(
    scope.get<AuthenticationService>(),
    scope.get<GetUserMenuNavigationDataUseCase>(),
    scope.get<GetStyleFactoryUseCase>(),
    scope.get<RemoteConfigService>(),
    scope.get<GetBrandInfoUseCase>()
  )
}
