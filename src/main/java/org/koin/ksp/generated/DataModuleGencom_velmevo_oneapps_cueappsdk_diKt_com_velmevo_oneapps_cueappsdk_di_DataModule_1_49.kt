/*
 * Creates a DefaultMyRegionDataSource by taking its two collaborators, GetBrandInfoUseCase and
 * CueHttpClientProvider, from the Koin scope given to invoke.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.data.mysection.datasources.DefaultMyRegionDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of com.velmevo.oneapps.cueappsdk.data.mysection.datasources.DefaultMyRegionDataSource
 */
internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_49 : Function2<Scope, ParametersHolder, DefaultMyRegionDataSource> {
  /**
   * Both lookups use get, which throws when no definition matches the type, so if either is
   * unregistered the call fails before the constructor runs.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): DefaultMyRegionDataSource = DefaultMyRegionDataSource(
		scope.get<GetBrandInfoUseCase>(),
		scope.get<CueHttpClientProvider>()
	)
}
