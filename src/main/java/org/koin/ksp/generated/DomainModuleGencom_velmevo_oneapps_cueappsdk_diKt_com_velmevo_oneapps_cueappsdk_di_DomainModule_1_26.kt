/*
 * Supplies a DefaultGetPrimaryMenuUseCase to Koin. Each invoke constructs a new use case around
 * the CueMenuRepository that the given Scope resolves.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueMenuRepository
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetPrimaryMenuUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_26 : (Scope, ParametersHolder) -> DefaultGetPrimaryMenuUseCase {

    /**
     * The repository lookup throws if the Scope cannot resolve a CueMenuRepository, and the
     * constructor is then never reached.
     */
    override operator fun invoke(factory: Scope, holder: ParametersHolder): com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetPrimaryMenuUseCase = DefaultGetPrimaryMenuUseCase(
        factory.get<CueMenuRepository>(),
    )
}
