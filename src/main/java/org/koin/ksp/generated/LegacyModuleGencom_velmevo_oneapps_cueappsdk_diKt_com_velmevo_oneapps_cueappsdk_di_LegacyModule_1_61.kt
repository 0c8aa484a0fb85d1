/*
 * Supplies Koin with a DefaultRetrieveAndStoreZephrCookieUseCase. It pulls the one
 * SecureStorageService dependency from the resolving Scope and passes it to the constructor, and
 * each invoke returns a fresh instance.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.storage.services.SecureStorageService
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultRetrieveAndStoreZephrCookieUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_61 : Function2<Scope, ParametersHolder, DefaultRetrieveAndStoreZephrCookieUseCase> {
  /**
   * If no SecureStorageService definition is reachable from this scope, scope.get throws and no
   * use case is built; parametersHolder is not consulted.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DefaultRetrieveAndStoreZephrCookieUseCase =
    DefaultRetrieveAndStoreZephrCookieUseCase(scope.get<SecureStorageService>())
}
