/*
 * Hands back a new DefaultProcessVisualStoryHtmlUseCase each time it is invoked. The constructor
 * takes no arguments, so no scope lookup takes place.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultProcessVisualStoryHtmlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_58 : Function2<Scope, ParametersHolder, DefaultProcessVisualStoryHtmlUseCase> {
  override fun invoke(factory: Scope, holder: ParametersHolder): DefaultProcessVisualStoryHtmlUseCase = DefaultProcessVisualStoryHtmlUseCase()
}
