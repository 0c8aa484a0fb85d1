/*
 * Builds DefaultGetMySectionCookieUseCase for Koin by fetching a MySectionRepository and a
 * ParseToWebContentUrlUseCase from the calling scope and handing them to the constructor in that
 * order.
 */
package org.koin.ksp.generated

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_37 : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetMySectionCookieUseCase> {
    /**
     * Each get(null, null) asks for the unqualified binding with no parameters. Koin throws if
     * either type is not registered, and then nothing is constructed.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ) = com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetMySectionCookieUseCase(
		scope.get<com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository>(null, null),
		scope.get<com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.ParseToWebContentUrlUseCase>(null, null)
	)
}
