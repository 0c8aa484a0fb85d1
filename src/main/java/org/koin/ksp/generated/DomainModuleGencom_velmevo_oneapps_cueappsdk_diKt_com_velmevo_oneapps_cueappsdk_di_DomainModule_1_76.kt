/*
 * Supplies Koin with a definition function that returns a
 * DefaultGetIsCommentingEnabledFromArticleDetail.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.commenting.DefaultGetIsCommentingEnabledFromArticleDetail
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_76 : Lambda<DefaultGetIsCommentingEnabledFromArticleDetail>(2), Function2<Scope, ParametersHolder, DefaultGetIsCommentingEnabledFromArticleDetail> {
  /**
   * The constructor is called with no arguments, so this object never touches the Scope or the
   * ParametersHolder it receives.
   */
  override fun invoke(factory: Scope, holder: ParametersHolder): DefaultGetIsCommentingEnabledFromArticleDetail
      = DefaultGetIsCommentingEnabledFromArticleDetail()
}
