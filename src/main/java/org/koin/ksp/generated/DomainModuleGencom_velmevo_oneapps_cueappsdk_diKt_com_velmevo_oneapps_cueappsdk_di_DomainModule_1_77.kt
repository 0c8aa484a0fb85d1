/*
 * Supplies Koin with a function that builds a DefaultGetCommunityIdentifierUseCase, wiring it to a
 * MySectionRepository resolved from the calling Scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.DefaultGetCommunityIdentifierUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_77 : Lambda<DefaultGetCommunityIdentifierUseCase>(2), Function2<Scope, ParametersHolder, DefaultGetCommunityIdentifierUseCase> {
  /**
   * The repository is resolved by type alone, with a null qualifier and null parameters, so a
   * missing MySectionRepository binding makes this invoke throw instead of returning.
   */
  override fun invoke(factory: Scope, holder: ParametersHolder): DefaultGetCommunityIdentifierUseCase
      = DefaultGetCommunityIdentifierUseCase(factory.get<MySectionRepository>(null, null))
}
