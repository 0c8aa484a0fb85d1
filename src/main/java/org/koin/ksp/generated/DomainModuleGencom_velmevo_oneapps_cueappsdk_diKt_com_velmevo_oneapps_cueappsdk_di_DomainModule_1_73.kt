/*
 * Supplies Koin with a two-argument definition function that yields a DefaultGetValidUrlUseCase.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetValidUrlUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_73 : Lambda<DefaultGetValidUrlUseCase>(2), Function2<Scope, ParametersHolder, DefaultGetValidUrlUseCase> {
  /**
   * No dependencies are passed in, so the Scope is not consulted at all.
   */
  override fun invoke(factory: Scope, holder: ParametersHolder): DefaultGetValidUrlUseCase =
      DefaultGetValidUrlUseCase()
}
