/*
 * Supplies a Koin factory lambda that builds DefaultGetArticleErrorArticleComponentUseCase from
 * the scope and ignores the ParametersHolder argument.
 */
package org.koin.ksp.generated

/**
 * Both dependencies are resolved by type with no qualifier or parameters and passed in constructor
 * order, so each call builds a new use case.
 */
val ArticleErrorArticleComponentUseCaseFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetArticleErrorArticleComponentUseCase>
    get() = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder -> com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetArticleErrorArticleComponentUseCase(it.get<com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase>(null,null),it.get<com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase>(null,null)) }
