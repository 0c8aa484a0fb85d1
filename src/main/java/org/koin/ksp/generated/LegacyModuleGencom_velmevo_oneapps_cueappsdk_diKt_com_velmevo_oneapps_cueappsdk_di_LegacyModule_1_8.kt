/*
 * Produces an ExtraPageBuilder for Koin from four dependencies: brand info, style factory, the
 * article-template-from-detail-page use case and the spacer article component use case. Each comes
 * from the resolving Scope through a typed get call.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSpacerArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.ExtraPageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildArticleTemplateFromDetailPageModelUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_8 : Function2<Scope, ParametersHolder, ExtraPageBuilder> {
  /**
   * Dependencies are resolved left to right in constructor order, and a missing one makes get
   * throw before the builder exists. Values in parametersHolder play no part.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ExtraPageBuilder = ExtraPageBuilder(scope.get<GetBrandInfoUseCase>(),
      scope.get<GetStyleFactoryUseCase>(), scope.get<BuildArticleTemplateFromDetailPageModelUseCase>(), scope.get<GetSpacerArticleComponentUseCase>())
}
