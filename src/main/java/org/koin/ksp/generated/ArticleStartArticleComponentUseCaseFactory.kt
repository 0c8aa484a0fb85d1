/*
 * Supplies a Koin factory lambda that builds DefaultGetArticleStartArticleComponentUseCase with no
 * dependencies.
 */
package org.koin.ksp.generated

/**
 * Neither the scope nor the parameters are read, but each call still returns a new instance.
 */
val ArticleStartArticleComponentUseCaseFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetArticleStartArticleComponentUseCase>
    get() = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder -> com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetArticleStartArticleComponentUseCase() }
