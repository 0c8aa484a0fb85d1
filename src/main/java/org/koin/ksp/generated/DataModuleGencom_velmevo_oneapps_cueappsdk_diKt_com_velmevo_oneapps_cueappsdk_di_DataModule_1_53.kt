/*
 * Produces a DefaultPersonalisedArticlesRepository from a ConsentService and a CapitanDataSource
 * taken from the Koin scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.personalised.datasources.CapitanDataSource
import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.DefaultPersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.domain.external.consent.services.ConsentService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of com.velmevo.oneapps.cueappsdk.data.personalised.repositories.DefaultPersonalisedArticlesRepository
 */
internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_53 : Function2<Scope, ParametersHolder, DefaultPersonalisedArticlesRepository> {
  /**
   * When CapitanDataSource is provided by the five-dependency factory in this set, requesting it
   * resolves those dependencies too. If any of them is missing, this get also throws.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): DefaultPersonalisedArticlesRepository = DefaultPersonalisedArticlesRepository(
		scope.get<ConsentService>(),
		scope.get<CapitanDataSource>()
	)
}
