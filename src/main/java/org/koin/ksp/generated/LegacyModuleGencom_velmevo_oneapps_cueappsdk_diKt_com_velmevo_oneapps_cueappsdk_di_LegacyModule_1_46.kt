/*
 * Supplies Koin with a DefaultGetUserMenuNavigationDataUseCase, resolving its four dependencies
 * from the calling Scope each time it is invoked.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cue.datasources.CueAppNavigationDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetDeeplinkUriSchemeUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetUserMenuNavigationDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_46: Function2<Scope,ParametersHolder,DefaultGetUserMenuNavigationDataUseCase> {
  /**
   * Arguments are positional with explicit type parameters, so their order must match the
   * constructor: navigation data source, localisation, style factory, then deeplink scheme. A
   * missing binding makes Koin's get throw before construction.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): DefaultGetUserMenuNavigationDataUseCase = DefaultGetUserMenuNavigationDataUseCase(
    scope.get<CueAppNavigationDataSource>(),
    scope.get<LocalisationService>(),
    scope.get<GetStyleFactoryUseCase>(),
    scope.get<GetDeeplinkUriSchemeUseCase>()
  )
}
