/*
 * Combines the three menu data sources into one SettingsMenuRepository, taking each from the
 * scope; these are the types the _1_60, _1_61 and _1_62 objects construct.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.settings.datasources.AppMenuDataSource
import com.velmevo.oneapps.cueappsdk.data.settings.datasources.EpaperMenuDataSource
import com.velmevo.oneapps.cueappsdk.data.settings.datasources.FooterMenuDataSource
import com.velmevo.oneapps.cueappsdk.data.settings.repositories.SettingsMenuRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_63 : Function2<Scope, ParametersHolder, SettingsMenuRepository> {
  /**
   * Arguments go app menu, then footer, then e-paper, which differs from the import order and must
   * stay aligned with the constructor's parameters.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): SettingsMenuRepository =
      SettingsMenuRepository(scope.get<AppMenuDataSource>(null, null),
      scope.get<FooterMenuDataSource>(null, null),
      scope.get<EpaperMenuDataSource>(null, null))
}
