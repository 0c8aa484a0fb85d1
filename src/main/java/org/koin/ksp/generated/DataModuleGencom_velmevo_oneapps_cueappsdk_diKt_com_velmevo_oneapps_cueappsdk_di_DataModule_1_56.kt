/*
 * Builds a DefaultPushTagsRepository for Koin by resolving its single dependency, a
 * PushTagsDataSource, from the scope it is called with.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.remotenotifications.DefaultPushTagsRepository
import com.velmevo.oneapps.cueappsdk.data.remotenotifications.datasources.PushTagsDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_56 : Function2<Scope, ParametersHolder, DefaultPushTagsRepository> {
  /**
   * The null qualifier matches only an unqualified PushTagsDataSource definition, and Koin throws
   * if none is reachable from this scope.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): DefaultPushTagsRepository =
      DefaultPushTagsRepository(scope.get<PushTagsDataSource>(null, null))
}
