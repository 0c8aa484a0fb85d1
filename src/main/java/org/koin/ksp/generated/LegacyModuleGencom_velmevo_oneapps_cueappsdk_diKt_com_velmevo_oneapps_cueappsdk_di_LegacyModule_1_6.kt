/*
 * Builds an ArticleFromTeaserBuilder from eleven scope lookups: the brand info and style factory
 * use cases, the ArticleTemplateStructureRepository, six Get…ArticleComponentUseCase types, the
 * overlay style use case and the ScreenInformationService. invoke resolves them left to right in
 * constructor order and calls the constructor only after all of them succeed, so one missing
 * definition stops the whole build. No state is held here, and a new builder results from each
 * call.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.ArticleTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetArticleStartArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetAuthorsArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHeroImageBlockArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSeparatorArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTaxonomyArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTimestampArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.ArticleFromTeaserBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_6 : Function2<Scope, ParametersHolder, ArticleFromTeaserBuilder> {
  /**
   * The name of the scope parameter does not change behaviour: every call constructs a new builder
   * from the current lookups.
   */
  override fun invoke(single: Scope, holder: ParametersHolder): ArticleFromTeaserBuilder = ArticleFromTeaserBuilder(single.get<GetBrandInfoUseCase>(null, null),single.get<GetStyleFactoryUseCase>(null, null),single.get<ArticleTemplateStructureRepository>(null, null),single.get<GetArticleStartArticleComponentUseCase>(null, null),single.get<GetAuthorsArticleComponentUseCase>(null, null),single.get<GetHeroImageBlockArticleComponentUseCase>(null, null),single.get<GetSeparatorArticleComponentUseCase>(null, null),single.get<GetTaxonomyArticleComponentUseCase>(null, null),single.get<GetTimestampArticleComponentUseCase>(null, null),single.get<GetOverlayStyleUseCase>(null, null),single.get<ScreenInformationService>(null, null))
}
