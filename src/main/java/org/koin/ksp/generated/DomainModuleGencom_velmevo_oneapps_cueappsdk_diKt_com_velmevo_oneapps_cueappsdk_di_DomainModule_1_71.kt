/*
 * Supplies Koin with a factory function that returns a
 * DefaultGetTrackingAnchorArticleComponentUseCase.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetTrackingAnchorArticleComponentUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_71 : Lambda<DefaultGetTrackingAnchorArticleComponentUseCase>(2), Function2<Scope, ParametersHolder, DefaultGetTrackingAnchorArticleComponentUseCase> {
  /**
   * The constructor takes no arguments, so nothing is resolved from the Scope and this call cannot
   * fail on a missing Koin binding.
   */
  override fun invoke(factory: Scope, holder: ParametersHolder): DefaultGetTrackingAnchorArticleComponentUseCase
      = DefaultGetTrackingAnchorArticleComponentUseCase()
}
