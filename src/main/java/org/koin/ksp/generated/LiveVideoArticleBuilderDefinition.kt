/*
 * Supplies Koin with a LiveVideoArticleBuilder built from thirteen collaborators, each resolved by
 * type from the calling scope and passed by name. DefaultArticleDataSourceDefinition requests a
 * LiveVideoArticleBuilder, so this construction can run as a nested step while a
 * DefaultArticleDataSource is being resolved. The Function2 shape lets the object be used directly
 * as a Koin definition.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.ArticleTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetCommentingButtonComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTagsArticleComponentsUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTaxonomyArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTextForIntroElementsUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTimestampArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTrustBoxArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.zephr.usecases.GetZephrComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.LiveVideoArticleBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LiveVideoArticleBuilderDefinition : Function2<Scope, ParametersHolder, LiveVideoArticleBuilder> {
  /**
   * Dependencies are fetched in the written order, and an unresolvable type throws at its get,
   * leaving the remaining ones unfetched. GetBrandInfoUseCase, GetStyleFactoryUseCase,
   * RemoteConfigService and GetZephrComponentUseCase are also requested by the other definitions.
   * Whether those builders end up sharing an instance therefore depends on how each of these types
   * is registered, not on this call.
   */
  override fun invoke(
    scope: Scope,
    holder: ParametersHolder,
  ): LiveVideoArticleBuilder = LiveVideoArticleBuilder(
    getBrandInfoUseCase = scope.get<GetBrandInfoUseCase>(),
    getStyleFactoryUseCase = scope.get<GetStyleFactoryUseCase>(),
    articleTemplateStructureRepository = scope.get<ArticleTemplateStructureRepository>(),
    remoteConfigService = scope.get<RemoteConfigService>(),
    screenInformationService = scope.get<ScreenInformationService>(),
    getOverlayStyleUseCase = scope.get<GetOverlayStyleUseCase>(),
    getTagsArticleComponentsUseCase = scope.get<GetTagsArticleComponentsUseCase>(),
    getTaxonomyArticleComponentUseCase = scope.get<GetTaxonomyArticleComponentUseCase>(),
    getTimestampArticleComponentUseCase = scope.get<GetTimestampArticleComponentUseCase>(),
    getZephrComponentUseCase = scope.get<GetZephrComponentUseCase>(),
    getTextForIntroElementsUseCase = scope.get<GetTextForIntroElementsUseCase>(),
    getCommentingButtonComponentUseCase = scope.get<GetCommentingButtonComponentUseCase>(),
    getTrustBoxArticleComponentUseCase = scope.get<GetTrustBoxArticleComponentUseCase>(),
  )
}
