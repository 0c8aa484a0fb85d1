/*
 * Builds a DefaultArticleTemplateStructureMapDataSource for Koin, and its only input is the
 * GetBrandInfoUseCase that the passed scope resolves.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.DefaultArticleTemplateStructureMapDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_6 : Function2<Scope, ParametersHolder, DefaultArticleTemplateStructureMapDataSource> {
  /**
   * Each call constructs a new instance, and whether Koin reuses it depends on how this function
   * is declared in the module.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): DefaultArticleTemplateStructureMapDataSource =
      DefaultArticleTemplateStructureMapDataSource(scope.get<GetBrandInfoUseCase>(null,
      null))
}
