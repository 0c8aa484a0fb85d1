/*
 * Supplies a Koin factory lambda that builds DefaultGetColorModeUseCase around the
 * AppearanceService found in the scope.
 */
package org.koin.ksp.generated

/**
 * The ParametersHolder is ignored, and the service is resolved by type alone, without a qualifier
 * or parameters.
 */
val ColorModeUseCaseFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetColorModeUseCase>
    get() = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder -> com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetColorModeUseCase(it.get<com.velmevo.oneapps.cueappsdk.domain.external.appearance.AppearanceService>(null,null)) }
