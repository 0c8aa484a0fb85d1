/*
 * Wires a DefaultToolBarActionForMySectionUseCase for Koin from a MySectionRepository, an
 * AddTrailingSlashUseCase and a CreateInternalUrlIdentifierUseCase. Each is resolved from the
 * current Scope and handed to the constructor in order.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.AddTrailingSlashUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.CreateInternalUrlIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultToolBarActionForMySectionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_64 : Function2<Scope, ParametersHolder, DefaultToolBarActionForMySectionUseCase> {
  /**
   * The three lookups happen one after another. If one definition is absent, Koin throws at that
   * get, and the remaining dependencies are not resolved.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DefaultToolBarActionForMySectionUseCase =
      DefaultToolBarActionForMySectionUseCase(scope.get<MySectionRepository>(),
      scope.get<AddTrailingSlashUseCase>(), scope.get<CreateInternalUrlIdentifierUseCase>())
}
