/*
 * Supplies a Koin factory lambda that builds DefaultGetCommentingButtonComponentUseCase from the
 * scope's style factory, overlay style and localisation service.
 */
package org.koin.ksp.generated

/**
 * Arguments are resolved left to right and passed by position, so reordering the constructor
 * parameters means reordering these lookups; the ParametersHolder is never read.
 */
val CommentingButtonComponentUseCaseFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetCommentingButtonComponentUseCase>
    get() = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder -> com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetCommentingButtonComponentUseCase(it.get<com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase>(null,null),it.get<com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase>(null,null),it.get<com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService>(null,null)) }
