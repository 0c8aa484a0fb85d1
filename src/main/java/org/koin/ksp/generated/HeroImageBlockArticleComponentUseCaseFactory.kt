/*
 * Supplies a Koin factory lambda that builds DefaultGetHeroImageBlockArticleComponentUseCase from
 * three scope lookups: style factory, overlay style and screen information, the same three the
 * authors component factory uses.
 */
package org.koin.ksp.generated

/**
 * Each of the three types is resolved without a qualifier or parameters and passed in constructor
 * order, the ParametersHolder argument is ignored, and every invocation yields a new instance.
 */
val HeroImageBlockArticleComponentUseCaseFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetHeroImageBlockArticleComponentUseCase>
    get() = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder -> com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetHeroImageBlockArticleComponentUseCase(it.get<com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase>(null,null),it.get<com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase>(null,null),it.get<com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService>(null,null)) }
