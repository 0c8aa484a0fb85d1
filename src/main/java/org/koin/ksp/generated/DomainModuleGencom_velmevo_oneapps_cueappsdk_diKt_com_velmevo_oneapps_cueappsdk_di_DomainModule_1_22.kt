/*
 * Supplies a DefaultGetFocusMenuUseCase to Koin as a function of a Scope and parameters. Each
 * invoke builds a new use case around the CueMenuRepository that the Scope resolves.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueMenuRepository
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetFocusMenuUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_22 : (Scope, ParametersHolder) -> DefaultGetFocusMenuUseCase {

    /**
     * factory.get throws if the Scope has no CueMenuRepository definition, so no use case is built
     * without one.
     */
    override operator fun invoke(factory: Scope, holder: ParametersHolder): com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetFocusMenuUseCase = DefaultGetFocusMenuUseCase(
        factory.get<CueMenuRepository>(),
    )
}
