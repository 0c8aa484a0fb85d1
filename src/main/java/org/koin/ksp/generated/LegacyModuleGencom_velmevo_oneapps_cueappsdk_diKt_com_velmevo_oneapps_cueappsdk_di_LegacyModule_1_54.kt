/*
 * Creates a new DefaultPageContextToMapForGA4UseCase on every invoke. Its constructor takes
 * nothing, so nothing is resolved from the scope and no lookup can fail here.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultPageContextToMapForGA4UseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_54 : Function2<Scope, ParametersHolder, DefaultPageContextToMapForGA4UseCase> {
  override fun invoke(factory: Scope, holder: ParametersHolder): DefaultPageContextToMapForGA4UseCase = DefaultPageContextToMapForGA4UseCase()
}
