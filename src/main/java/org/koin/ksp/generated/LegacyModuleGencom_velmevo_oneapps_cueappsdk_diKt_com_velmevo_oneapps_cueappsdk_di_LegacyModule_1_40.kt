/*
 * Supplies the Koin factory function that builds DefaultGetPageCityNameUseCase through its
 * no-argument constructor and takes nothing from the scope.
 */
package org.koin.ksp.generated

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_40 : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetPageCityNameUseCase> {
    /**
     * Neither argument is read, so lookup parameters are ignored and every call returns a fresh
     * instance.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ) = com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetPageCityNameUseCase()
}
