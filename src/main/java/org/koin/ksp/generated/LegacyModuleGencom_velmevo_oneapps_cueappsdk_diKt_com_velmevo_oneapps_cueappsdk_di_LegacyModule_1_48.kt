/*
 * Koin factory that builds DefaultGetZephrCookieUseCase around the SecureStorageService it finds
 * in the requesting Scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.storage.services.SecureStorageService
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetZephrCookieUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_48: Function2<Scope,ParametersHolder,DefaultGetZephrCookieUseCase> {
  /**
   * Storage is resolved again on every call. Whether the same instance comes back depends on how
   * SecureStorageService is declared.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): DefaultGetZephrCookieUseCase = DefaultGetZephrCookieUseCase(
    scope.get<SecureStorageService>()
  )
}
