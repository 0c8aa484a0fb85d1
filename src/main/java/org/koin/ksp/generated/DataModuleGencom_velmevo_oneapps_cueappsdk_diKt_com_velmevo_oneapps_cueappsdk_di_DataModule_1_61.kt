/*
 * Creates an EpaperMenuDataSource from a LocalisationService, a GetStyleFactoryUseCase and a
 * GetMenuDeepLinkUseCase, all pulled from the scope Koin passes in.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.settings.datasources.EpaperMenuDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetMenuDeepLinkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_61 : Function2<Scope, ParametersHolder, EpaperMenuDataSource> {
  /**
   * These are the same dependencies FooterMenuDataSource takes in _1_62, and they differ from
   * AppMenuDataSource only by taking the deep-link use case in place of brand info.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): EpaperMenuDataSource =
      EpaperMenuDataSource(scope.get<LocalisationService>(null, null),
      scope.get<GetStyleFactoryUseCase>(null, null),
      scope.get<GetMenuDeepLinkUseCase>(null, null))
}
