/*
 * Supplies a DefaultMapAgnoAccountIdToNameUseCase to Koin. The use case takes no dependencies, so
 * the Scope is not consulted.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.agnoplay.usecases.DefaultMapAgnoAccountIdToNameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_3 : (Scope, ParametersHolder) -> DefaultMapAgnoAccountIdToNameUseCase {

    /**
     * Each invoke returns a newly constructed instance, and nothing here can fail on a missing
     * Koin definition.
     */
    override operator fun invoke(factory: Scope, holder: ParametersHolder): com.velmevo.oneapps.cueappsdk.domain.external.agnoplay.usecases.DefaultMapAgnoAccountIdToNameUseCase = DefaultMapAgnoAccountIdToNameUseCase()
}
