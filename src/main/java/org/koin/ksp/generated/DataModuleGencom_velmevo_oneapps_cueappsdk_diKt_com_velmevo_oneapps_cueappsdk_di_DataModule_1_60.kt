/*
 * Assembles an AppMenuDataSource from three scope lookups: a LocalisationService, a
 * GetStyleFactoryUseCase and a GetBrandInfoUseCase.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.settings.datasources.AppMenuDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_60 : Function2<Scope, ParametersHolder, AppMenuDataSource> {
  /**
   * Arguments resolve in constructor order with localisation first, so a missing
   * LocalisationService fails before the other two are looked up, and each lookup uses the default
   * qualifier and no parameters.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): AppMenuDataSource =
      AppMenuDataSource(scope.get<LocalisationService>(null, null),
      scope.get<GetStyleFactoryUseCase>(null, null),
      scope.get<GetBrandInfoUseCase>(null, null))
}
