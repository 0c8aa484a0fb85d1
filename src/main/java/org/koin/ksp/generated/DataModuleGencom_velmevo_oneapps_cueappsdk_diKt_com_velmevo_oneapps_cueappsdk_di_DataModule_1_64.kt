/*
 * Supplies a DefaultUrlGeniusApiDataSource built from brand info and an HTTP client provider, both
 * resolved from the calling scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.urlgenius.datasources.DefaultUrlGeniusApiDataSource
import com.velmevo.oneapps.cueappsdk.data.urlgenius.providers.UrlGeniusHttpClientProvider
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_64 : Function2<Scope, ParametersHolder, DefaultUrlGeniusApiDataSource> {
  /**
   * GetBrandInfoUseCase is resolved before UrlGeniusHttpClientProvider, following the
   * constructor's parameter order, and each lookup uses the default qualifier with no parameters.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): DefaultUrlGeniusApiDataSource =
      DefaultUrlGeniusApiDataSource(scope.get<GetBrandInfoUseCase>(null, null),
      scope.get<UrlGeniusHttpClientProvider>(null, null))
}
