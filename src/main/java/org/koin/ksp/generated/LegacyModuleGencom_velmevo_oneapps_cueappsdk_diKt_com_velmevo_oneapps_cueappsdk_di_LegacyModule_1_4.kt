/*
 * Builds an EmbedService for Koin from three values resolved in the calling scope: an AppInfo, a
 * ConsentService and a GetBrandInfoUseCase.
 */
package org.koin.ksp.generated

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_4 : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.velmevo.oneapps.cueappsdk.toclean.articles.models.EmbedService> {
    /**
     * Arguments are resolved left to right and passed by position, so their order must match the
     * constructor. A missing unqualified binding for any one makes Koin throw before EmbedService
     * is created.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ) = com.velmevo.oneapps.cueappsdk.toclean.articles.models.EmbedService(
		scope.get<com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo>(null, null),
		scope.get<com.velmevo.oneapps.cueappsdk.domain.external.consent.services.ConsentService>(null, null),
		scope.get<com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase>(null, null)
	)
}
