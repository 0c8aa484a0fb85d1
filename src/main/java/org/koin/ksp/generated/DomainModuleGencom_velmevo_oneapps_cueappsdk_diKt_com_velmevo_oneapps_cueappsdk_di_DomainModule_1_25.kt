/*
 * Supplies a DefaultGetMenuItemsUseCase to Koin as a Scope-and-parameters function. Each invoke
 * builds a new use case over the Scope's CueMenuRepository.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueMenuRepository
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetMenuItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_25 : (Scope, ParametersHolder) -> DefaultGetMenuItemsUseCase {

    /**
     * Resolution happens at call time, so a missing CueMenuRepository definition surfaces here as
     * a Koin exception rather than at startup.
     */
    override operator fun invoke(factory: Scope, holder: ParametersHolder): com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetMenuItemsUseCase = DefaultGetMenuItemsUseCase(
        factory.get<CueMenuRepository>(),
    )
}
