/*
 * Supplies a DefaultGetSecondaryMenuUseCase to Koin. Each invoke builds a new use case over the
 * CueMenuRepository resolved from the Scope it receives.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueMenuRepository
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetSecondaryMenuUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_27 : (Scope, ParametersHolder) -> DefaultGetSecondaryMenuUseCase {

    /**
     * The CueMenuRepository is resolved from the passed Scope on each call, and a missing
     * definition throws before construction.
     */
    override operator fun invoke(factory: Scope, holder: ParametersHolder): com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetSecondaryMenuUseCase = DefaultGetSecondaryMenuUseCase(
        factory.get<CueMenuRepository>(),
    )
}
