/*
 * Supplies a Koin factory lambda that builds DefaultGetArticleSkeletonArticleComponentUseCase from
 * the scope's GetStyleFactoryUseCase.
 */
package org.koin.ksp.generated

/**
 * The ParametersHolder is unused, and the style factory lookup passes a null qualifier and null
 * parameters, so it resolves the unqualified definition.
 */
val ArticleSkeletonArticleComponentUseCaseFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetArticleSkeletonArticleComponentUseCase>
    get() = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder -> com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetArticleSkeletonArticleComponentUseCase(it.get<com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase>(null,null)) }
