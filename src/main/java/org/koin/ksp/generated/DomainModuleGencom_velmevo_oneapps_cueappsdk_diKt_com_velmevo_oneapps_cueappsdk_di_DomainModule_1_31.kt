/*
 * Supplies a DefaultStoreSelectedMySectionUseCase to Koin. Each invoke constructs a new use case
 * around the MySectionRepository resolved from the given Scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository
import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.DefaultStoreSelectedMySectionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_31 : (Scope, ParametersHolder) -> DefaultStoreSelectedMySectionUseCase {

    /**
     * The MySectionRepository is looked up on each call, so the use case can only be built in a
     * Scope that defines it. Otherwise the lookup throws.
     */
    override operator fun invoke(factory: Scope, holder: ParametersHolder): com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.DefaultStoreSelectedMySectionUseCase = DefaultStoreSelectedMySectionUseCase(
        factory.get<MySectionRepository>(),
    )
}
