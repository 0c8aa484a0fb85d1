/*
 * Supplies a DefaultGetServiceMenuUseCase to Koin. Each invoke constructs a new use case around
 * the CueMenuRepository resolved from the given Scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueMenuRepository
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetServiceMenuUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_28 : (Scope, ParametersHolder) -> DefaultGetServiceMenuUseCase {

    /**
     * A Koin exception from the lookup aborts the call when no CueMenuRepository is defined in the
     * Scope.
     */
    override operator fun invoke(factory: Scope, holder: ParametersHolder): com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetServiceMenuUseCase = DefaultGetServiceMenuUseCase(
        factory.get<CueMenuRepository>(),
    )
}
