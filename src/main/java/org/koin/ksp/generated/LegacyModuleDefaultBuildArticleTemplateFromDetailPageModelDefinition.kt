/*
 * Builds DefaultBuildArticleTemplateFromDetailPageModelUseCase for Koin from fourteen dependencies
 * drawn from one scope: a template-structure repository, remote configuration, the flow and static
 * detail-component builders, and ten use cases that each supply one article part. If those builder
 * interfaces are bound to the Default implementations constructed by the sibling definitions, one
 * request fans out into their lookups as well, and those lookups in turn reach the static
 * component builder through BuildArticleDetailComponentUseCase.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.ArticleTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetAuthorsArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetCommentingButtonComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHeroImageBlockArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetRepublishedArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSeparatorArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSourceArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTagsArticleComponentsUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTaxonomyArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTimestampArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.zephr.usecases.GetZephrComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildArticleDetailComponentsFlowUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildArticleDetailStaticComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultBuildArticleTemplateFromDetailPageModelUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Function2 so Koin can call it with the requesting Scope and a ParametersHolder.
 */
internal object LegacyModuleDefaultBuildArticleTemplateFromDetailPageModelDefinition : Function2<Scope, ParametersHolder, DefaultBuildArticleTemplateFromDetailPageModelUseCase> {
  /**
   * Lookups run in the listed order and must follow the constructor's parameter order. The first
   * type the scope cannot resolve throws and stops the remaining lookups.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): DefaultBuildArticleTemplateFromDetailPageModelUseCase =
      DefaultBuildArticleTemplateFromDetailPageModelUseCase(
    scope.get<ArticleTemplateStructureRepository>(),
    scope.get<RemoteConfigService>(),
    scope.get<BuildArticleDetailComponentsFlowUseCase>(),
    scope.get<BuildArticleDetailStaticComponentUseCase>(),
    scope.get<GetAuthorsArticleComponentUseCase>(),
    scope.get<GetHeroImageBlockArticleComponentUseCase>(),
    scope.get<GetRepublishedArticleComponentUseCase>(),
    scope.get<GetSeparatorArticleComponentUseCase>(),
    scope.get<GetSourceArticleComponentUseCase>(),
    scope.get<GetTagsArticleComponentsUseCase>(),
    scope.get<GetTaxonomyArticleComponentUseCase>(),
    scope.get<GetTimestampArticleComponentUseCase>(),
    scope.get<GetZephrComponentUseCase>(),
    scope.get<GetCommentingButtonComponentUseCase>()
  )
}
