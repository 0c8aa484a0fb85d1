/*
 * Builds DefaultGetSubLevelNavigationUseCase for Koin by resolving six collaborators from the
 * calling scope. These are a navigation data source, style factory, menu-item builder, internal
 * URL identifier creator, brand-info use case and subcategory finder.
 */
package org.koin.ksp.generated

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_44 : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetSubLevelNavigationUseCase> {
    /**
     * All six lookups run before the constructor and are passed by position, so reordering them
     * must follow the constructor's parameter order. Each uses the unqualified binding, and the
     * first missing one makes Koin throw, leaving the use case unbuilt.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ) = com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetSubLevelNavigationUseCase(
		scope.get<com.velmevo.oneapps.cueappsdk.data.cue.datasources.CueAppNavigationDataSource>(null, null),
		scope.get<com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase>(null, null),
		scope.get<com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildMenuItemUseCase>(null, null),
		scope.get<com.velmevo.oneapps.cueappsdk.toclean.usecases.CreateInternalUrlIdentifierUseCase>(null, null),
		scope.get<com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase>(null, null),
		scope.get<com.velmevo.oneapps.cueappsdk.domain.internal.menu.usecases.FindMenuItemSubcategoriesUseCase>(null, null)
	)
}
