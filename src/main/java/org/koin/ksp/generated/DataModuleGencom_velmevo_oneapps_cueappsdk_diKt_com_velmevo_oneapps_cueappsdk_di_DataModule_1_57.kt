/*
 * Supplies Koin with a BrandInfoPushTagsDataSource built from whatever GetBrandInfoUseCase the
 * calling scope resolves.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.remotenotifications.datasources.BrandInfoPushTagsDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_57 : Function2<Scope, ParametersHolder, BrandInfoPushTagsDataSource> {
  /**
   * Both nulls ask for the default, unqualified definition and pass no parameters to it, so any
   * parameters given for this request do not reach the use case.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): BrandInfoPushTagsDataSource =
      BrandInfoPushTagsDataSource(scope.get<GetBrandInfoUseCase>(null, null))
}
