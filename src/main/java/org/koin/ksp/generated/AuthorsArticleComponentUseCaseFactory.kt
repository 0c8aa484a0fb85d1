/*
 * Supplies a Koin factory lambda that builds DefaultGetAuthorsArticleComponentUseCase from three
 * scope lookups: style factory, overlay style and screen information.
 */
package org.koin.ksp.generated

/**
 * Lookups run left to right in constructor argument order, each by type with a null qualifier and
 * null parameters, and Koin throws before the use case is built if any type is unregistered.
 */
val AuthorsArticleComponentUseCaseFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetAuthorsArticleComponentUseCase>
    get() = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder -> com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetAuthorsArticleComponentUseCase(it.get<com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase>(null,null),it.get<com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase>(null,null),it.get<com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService>(null,null)) }
