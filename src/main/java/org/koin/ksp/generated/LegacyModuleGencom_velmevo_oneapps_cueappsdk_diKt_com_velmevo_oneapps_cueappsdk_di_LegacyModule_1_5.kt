/*
 * Assembles an ArticleBuilder from eight use cases pulled out of the Koin Scope. They cover brand
 * info and styling, a template builder fed from detail page models, four article component
 * producers, and a page context mapper for GA4.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetArticleStartArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSpacerArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTrackingAnchorArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTrustBoxArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.ArticleBuilder
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildArticleTemplateFromDetailPageModelUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.PageContextToMapForGA4UseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Function2 so Koin can call it as the definition lambda, passing in the scope and the
 * parameter holder.
 */
internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_5: Function2<Scope,ParametersHolder,ArticleBuilder> {
  /**
   * Each explicit type argument fixes what get returns. A reorder that no longer matches the
   * parameter types of ArticleBuilder's constructor therefore fails to compile, and any unbound
   * type makes get throw at runtime.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ArticleBuilder = ArticleBuilder(
    scope.get<GetBrandInfoUseCase>(),
    scope.get<GetStyleFactoryUseCase>(),
    scope.get<BuildArticleTemplateFromDetailPageModelUseCase>(),
    scope.get<GetArticleStartArticleComponentUseCase>(),
    scope.get<GetTrackingAnchorArticleComponentUseCase>(),
    scope.get<PageContextToMapForGA4UseCase>(),
    scope.get<GetTrustBoxArticleComponentUseCase>(),
    scope.get<GetSpacerArticleComponentUseCase>()
  )
}
