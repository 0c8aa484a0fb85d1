/*
 * Returns a DefaultMyRegionRepository whose only dependency, a MyRegionDataSource, comes from the
 * Koin scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.mysection.datasources.MyRegionDataSource
import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.DefaultMyRegionRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of com.velmevo.oneapps.cueappsdk.data.mysection.repositories.DefaultMyRegionRepository
 */
internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_50 : Function2<Scope, ParametersHolder, DefaultMyRegionRepository> {
  /**
   * Resolution goes by the MyRegionDataSource type, so this receives whatever object is bound to
   * that type. If the type is unbound, get throws.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): DefaultMyRegionRepository = DefaultMyRegionRepository(
		scope.get<MyRegionDataSource>()
	)
}
