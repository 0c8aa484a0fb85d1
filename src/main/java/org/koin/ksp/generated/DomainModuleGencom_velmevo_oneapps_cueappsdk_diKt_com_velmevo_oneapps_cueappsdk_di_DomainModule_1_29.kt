/*
 * Supplies a DefaultGetSelectedMyRegionPushSegmentUseCase to Koin. Each invoke resolves two
 * dependencies from the Scope, a GetBrandInfoUseCase and a MySectionRepository, and passes them to
 * the constructor in that order.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.DefaultGetSelectedMyRegionPushSegmentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_29 : (Scope, ParametersHolder) -> DefaultGetSelectedMyRegionPushSegmentUseCase {

    /**
     * Arguments are evaluated left to right, so GetBrandInfoUseCase is resolved first. If that
     * lookup throws, the MySectionRepository is never requested. Both must be defined in the Scope
     * for a use case to be built.
     */
    override operator fun invoke(factory: Scope, holder: ParametersHolder): com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.DefaultGetSelectedMyRegionPushSegmentUseCase = DefaultGetSelectedMyRegionPushSegmentUseCase(
        factory.get<GetBrandInfoUseCase>(),
        factory.get<MySectionRepository>(),
    )
}
