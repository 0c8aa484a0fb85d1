/*
 * Creates an RssArticlesDataSource for Koin, wiring in a GetBrandInfoUseCase and a
 * GetStyleFactoryUseCase looked up in the given scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.rss.datasources.RssArticlesDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_58 : Function2<Scope, ParametersHolder, RssArticlesDataSource> {
  /**
   * The two lookups run left to right before the constructor runs, matching its parameter order,
   * and a missing definition stops creation with a Koin error.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): RssArticlesDataSource =
      RssArticlesDataSource(scope.get<GetBrandInfoUseCase>(null, null),
      scope.get<GetStyleFactoryUseCase>(null, null))
}
