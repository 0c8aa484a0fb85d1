/*
 * Koin factory for DefaultIsTimestampTodayUseCase, which takes no constructor arguments, so
 * nothing is resolved from the scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultIsTimestampTodayUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_50: Function2<Scope,ParametersHolder,DefaultIsTimestampTodayUseCase> {
  /**
   * Returns a new instance on each call. Whether Koin reuses it depends on the kind of definition
   * in the module.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): DefaultIsTimestampTodayUseCase = DefaultIsTimestampTodayUseCase()
}
