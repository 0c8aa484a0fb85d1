/*
 * Supplies a DefaultGetMenuItemsFlattenedUseCase to Koin. Each invoke constructs a new use case
 * around the CueMenuRepository resolved from the given Scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueMenuRepository
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetMenuItemsFlattenedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_24 : (Scope, ParametersHolder) -> DefaultGetMenuItemsFlattenedUseCase {

    /**
     * The CueMenuRepository comes from whatever Scope Koin passes in, and the lookup fails with an
     * exception if none is defined there.
     */
    override operator fun invoke(factory: Scope, holder: ParametersHolder): com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetMenuItemsFlattenedUseCase = DefaultGetMenuItemsFlattenedUseCase(
        factory.get<CueMenuRepository>(),
    )
}
