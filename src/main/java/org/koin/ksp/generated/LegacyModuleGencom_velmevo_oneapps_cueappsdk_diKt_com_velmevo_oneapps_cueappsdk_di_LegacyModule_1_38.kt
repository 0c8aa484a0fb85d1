/*
 * Builds DefaultGetGetMySectionSubSectionUseCase for Koin, taking its one dependency, a
 * GetStyleFactoryUseCase, from the calling scope.
 */
package org.koin.ksp.generated

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_38 : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetGetMySectionSubSectionUseCase> {
    /**
     * The holder is never read, so parameters passed at lookup cannot replace the scope-resolved
     * style factory.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ) = com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetGetMySectionSubSectionUseCase(
		scope.get<com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase>(null, null)
	)
}
