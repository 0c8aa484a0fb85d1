/*
 * Supplies a DefaultGetFooterMenuUseCase to Koin. Each invoke builds a new use case around the
 * SettingsMenuRepository resolved from the given Scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.settings.repositories.SettingsMenuRepository
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetFooterMenuUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_23 : (Scope, ParametersHolder) -> DefaultGetFooterMenuUseCase {

    /**
     * The repository is looked up on every invoke, and the lookup throws when no
     * SettingsMenuRepository is registered in the Scope.
     */
    override operator fun invoke(factory: Scope, holder: ParametersHolder): com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetFooterMenuUseCase = DefaultGetFooterMenuUseCase(
        factory.get<SettingsMenuRepository>(),
    )
}
