/*
 * Builds a FooterMenuDataSource for Koin from three dependencies resolved in the given scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.settings.datasources.FooterMenuDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetMenuDeepLinkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_62 : Function2<Scope, ParametersHolder, FooterMenuDataSource> {
  /**
   * Lookups run in constructor order: LocalisationService, then GetStyleFactoryUseCase, then
   * GetMenuDeepLinkUseCase; if any of them lacks an unqualified definition, Koin throws and no
   * FooterMenuDataSource is made.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): FooterMenuDataSource =
      FooterMenuDataSource(scope.get<LocalisationService>(null, null),
      scope.get<GetStyleFactoryUseCase>(null, null),
      scope.get<GetMenuDeepLinkUseCase>(null, null))
}
