/*
 * Supplies Koin with a function that builds a DefaultGetTrustBoxArticleComponentUseCase from the
 * Scope it is invoked with.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetTrustBoxArticleComponentUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_72 : Lambda<DefaultGetTrustBoxArticleComponentUseCase>(2), Function2<Scope, ParametersHolder, DefaultGetTrustBoxArticleComponentUseCase> {
  /**
   * The single GetStyleFactoryUseCase dependency is looked up by type with no qualifier and no
   * parameters, so an unbound type makes this invoke throw.
   */
  override fun invoke(factory: Scope, holder: ParametersHolder): DefaultGetTrustBoxArticleComponentUseCase
      = DefaultGetTrustBoxArticleComponentUseCase(factory.get<GetStyleFactoryUseCase>(null, null))
}
