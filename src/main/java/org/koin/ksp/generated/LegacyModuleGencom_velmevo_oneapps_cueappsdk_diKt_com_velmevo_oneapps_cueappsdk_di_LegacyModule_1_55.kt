/*
 * Returns a fresh DefaultParseMapToCookieStringUseCase on each call through its no-argument
 * constructor. Because nothing is fetched from the scope, building it depends on no other
 * registration.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultParseMapToCookieStringUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_55 : Function2<Scope, ParametersHolder, DefaultParseMapToCookieStringUseCase> {
  override fun invoke(factory: Scope, holder: ParametersHolder): DefaultParseMapToCookieStringUseCase = DefaultParseMapToCookieStringUseCase()
}
