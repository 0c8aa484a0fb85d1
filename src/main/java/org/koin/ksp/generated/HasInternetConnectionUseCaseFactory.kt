/*
 * Supplies a Koin factory lambda that builds DefaultGetHasInternetConnectionUseCase from the
 * ConnectivityService registered in the scope.
 */
package org.koin.ksp.generated

/**
 * Only the scope is read, the service lookup carries no qualifier or parameters, and the getter
 * returns a new lambda on every access.
 */
val HasInternetConnectionUseCaseFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.velmevo.oneapps.cueappsdk.domain.external.connectivity.usecases.DefaultGetHasInternetConnectionUseCase>
    get() = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder -> com.velmevo.oneapps.cueappsdk.domain.external.connectivity.usecases.DefaultGetHasInternetConnectionUseCase(it.get<com.velmevo.oneapps.cueappsdk.domain.external.connectivity.services.ConnectivityService>(null,null)) }
