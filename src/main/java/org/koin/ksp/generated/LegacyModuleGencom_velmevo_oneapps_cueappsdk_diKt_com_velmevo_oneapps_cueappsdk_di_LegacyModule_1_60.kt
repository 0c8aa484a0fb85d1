/*
 * Constructs a new DefaultReplacePaywallVariableUseCase each time Koin calls this object as the
 * Function2 definition, taking the resolving Scope and the call's ParametersHolder.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultReplacePaywallVariableUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_60 : Function2<Scope, ParametersHolder, DefaultReplacePaywallVariableUseCase> {
  /**
   * Neither argument is read, because the constructor takes no arguments, so resolving this type
   * needs no other registered definitions.
   */
  override fun invoke(
    scope: Scope,
    parametersHolder: ParametersHolder
  ): DefaultReplacePaywallVariableUseCase = DefaultReplacePaywallVariableUseCase()
}
