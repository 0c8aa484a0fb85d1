/*
 * Builds a DefaultGetTopicsNavigationDataUseCase for Koin by pulling each of its six collaborators
 * out of the requesting Scope. The object itself is the function Koin calls with a scope and a
 * parameter holder to create the instance.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cue.datasources.CueAppNavigationDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsInternalContentUrlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildMenuItemUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.CreateInternalUrlIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetTopicsNavigationDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_45: Function2<Scope,ParametersHolder,DefaultGetTopicsNavigationDataUseCase> {
  /**
   * Arguments are passed by name, so each bare scope.get() resolves the type Kotlin infers from
   * the matching constructor parameter. Reordering them is harmless, but renaming a constructor
   * parameter stops this call from compiling.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): DefaultGetTopicsNavigationDataUseCase = DefaultGetTopicsNavigationDataUseCase(
		brandInfoUseCase = scope.get(),
		getStyleFactoryUseCase = scope.get(),
		buildMenuItemUseCase = scope.get(),
		isInternalContentUrlUseCase = scope.get(),
		createUrlIdentifierUseCase = scope.get(),
		appNavigationDataSource = scope.get(),
	)
}
