/*
 * Assembles a DefaultMySectionRepository from four objects resolved from the Koin scope: a
 * preferences service and three URL-related use cases.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.DefaultMySectionRepository
import com.velmevo.oneapps.cueappsdk.domain.external.storage.services.PreferencesService
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.AddTrailingSlashUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.ParseToWebContentUrlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.CreateInternalUrlIdentifierUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of com.velmevo.oneapps.cueappsdk.data.mysection.repositories.DefaultMySectionRepository
 */
internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_51 : Function2<Scope, ParametersHolder, DefaultMySectionRepository> {
  /**
   * Dependencies are fetched in the order the constructor declares them. Each get throws if its
   * type has no definition, so a single missing binding stops the whole repository from being
   * created.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): DefaultMySectionRepository = DefaultMySectionRepository(
		scope.get<PreferencesService>(),
		scope.get<AddTrailingSlashUseCase>(),
		scope.get<CreateInternalUrlIdentifierUseCase>(),
		scope.get<ParseToWebContentUrlUseCase>()
	)
}
