/*
 * Supplies Koin with a DefaultBuildArticleTemplateFromTagPageModelUseCase by resolving its nine
 * collaborators from the calling scope. These are a repository of article template structures, two
 * builders for article detail components, and six use cases that each produce one kind of article
 * component: authors, hero image, separator, tags, taxonomy or timestamp.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultBuildArticleTemplateFromTagPageModelUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultBuildArticleTemplateFromTagPageModelUseCaseFactory: Function2<Scope, ParametersHolder, DefaultBuildArticleTemplateFromTagPageModelUseCase> {

    override fun invoke(scope:Scope, holder:ParametersHolder): DefaultBuildArticleTemplateFromTagPageModelUseCase {
        // Each scope.get is typed, so the type arguments must follow the constructor's parameter
        // order, and a missing definition makes get throw before the use case exists.
        return DefaultBuildArticleTemplateFromTagPageModelUseCase(
            scope.get<com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.ArticleTemplateStructureRepository>(),
            scope.get<com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildArticleDetailComponentsFlowUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildArticleDetailStaticComponentUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetAuthorsArticleComponentUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHeroImageBlockArticleComponentUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSeparatorArticleComponentUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTagsArticleComponentsUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTaxonomyArticleComponentUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTimestampArticleComponentUseCase>(),
        )
    }
}
