/*
 * Supplies a Koin factory lambda that builds DefaultGetUrlGeniusDeferredDeeplinkUseCase around the
 * UrlGeniusRepository found in the scope.
 */
package org.koin.ksp.generated

/**
 * The repository is resolved by type alone with a null qualifier and null parameters, and the
 * ParametersHolder passed by Koin is ignored.
 */
val UrlGeniusDeferredDeeplinkUseCaseFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.velmevo.oneapps.cueappsdk.domain.external.urlgenius.usecases.DefaultGetUrlGeniusDeferredDeeplinkUseCase>
    get() = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder -> com.velmevo.oneapps.cueappsdk.domain.external.urlgenius.usecases.DefaultGetUrlGeniusDeferredDeeplinkUseCase(it.get<com.velmevo.oneapps.cueappsdk.data.urlgenius.repositories.UrlGeniusRepository>(null,null)) }
