/*
 * Supplies a DefaultStoreSelectedMyRegionUseCase to Koin. Each invoke resolves a brand-info
 * dependency and a my-section repository from the Scope and passes them by parameter name to the
 * constructor.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MyRegionRepository
import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository
import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.DefaultStoreSelectedMyRegionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_30 : (Scope, ParametersHolder) -> DefaultStoreSelectedMyRegionUseCase {

    /**
     * The untyped factory.get() calls take their types from the named constructor parameters.
     * Renaming or retyping those parameters changes what is resolved, and any type missing from
     * the Scope throws during the call.
     */
    override operator fun invoke(factory: Scope, holder: ParametersHolder): com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.DefaultStoreSelectedMyRegionUseCase = DefaultStoreSelectedMyRegionUseCase(
		getBrandInfoUseCase = factory.get(),
		mySectionRepository = factory.get(),
	)
}
