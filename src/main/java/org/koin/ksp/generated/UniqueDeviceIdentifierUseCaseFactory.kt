/*
 * Builds a DefaultGetUniqueDeviceIdentifierUseCase for Koin, giving it the PreferencesService
 * resolved by type from the requesting Scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.storage.services.PreferencesService
import com.velmevo.oneapps.cueappsdk.domain.internal.deviceinformation.usecases.DefaultGetUniqueDeviceIdentifierUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UniqueDeviceIdentifierUseCaseFactory : Lambda<DefaultGetUniqueDeviceIdentifierUseCase>(2), Function2<Scope, ParametersHolder, DefaultGetUniqueDeviceIdentifierUseCase> {
  /**
   * Nothing else is read: the injection parameters in _hook are ignored, and if no
   * PreferencesService definition exists, the lookup throws.
   */
  override fun invoke(_scope: Scope, _hook: ParametersHolder): DefaultGetUniqueDeviceIdentifierUseCase = DefaultGetUniqueDeviceIdentifierUseCase(
    _scope.get<PreferencesService>(null,null),
  )
}
