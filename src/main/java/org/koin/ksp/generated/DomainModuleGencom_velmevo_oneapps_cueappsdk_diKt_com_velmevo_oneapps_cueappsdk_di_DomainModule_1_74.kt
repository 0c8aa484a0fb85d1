/*
 * Supplies Koin with a definition function that yields a DefaultIsDigipaperContextTypeUseCase,
 * implementing Function2 of Scope and ParametersHolder.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultIsDigipaperContextTypeUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_74 : Lambda<DefaultIsDigipaperContextTypeUseCase>(2), Function2<Scope, ParametersHolder, DefaultIsDigipaperContextTypeUseCase> {
  /**
   * Built with an empty constructor, so it resolves nothing from the Scope passed in.
   */
  override fun invoke(factory: Scope, holder: ParametersHolder): DefaultIsDigipaperContextTypeUseCase
      = DefaultIsDigipaperContextTypeUseCase()
}
