/*
 * Supplies Koin with a function that builds a DefaultAddDeviceConsentToUrlUseCase around the
 * ConsentService found in the calling Scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.consent.services.ConsentService
import com.velmevo.oneapps.cueappsdk.domain.internal.consent.usecases.DefaultAddDeviceConsentToUrlUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_78 : Lambda<DefaultAddDeviceConsentToUrlUseCase>(2), Function2<Scope, ParametersHolder, DefaultAddDeviceConsentToUrlUseCase> {
  /**
   * ConsentService is fetched with no qualifier or parameters on each invoke, and a missing
   * binding throws before the use case is constructed.
   */
  override fun invoke(factory: Scope, holder: ParametersHolder): DefaultAddDeviceConsentToUrlUseCase
      = DefaultAddDeviceConsentToUrlUseCase(factory.get<ConsentService>(null, null))
}
