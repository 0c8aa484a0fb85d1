/*
 * Supplies a Koin factory lambda that builds DefaultGetWeatherUseCase on top of the
 * WeatherRepository held in the scope.
 */
package org.koin.ksp.generated

/**
 * The repository is looked up by type with a null qualifier and null parameters, and any
 * parameters the caller supplies are discarded.
 */
val GetWeatherUseCaseFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.velmevo.oneapps.cueappsdk.domain.external.weather.usecases.DefaultGetWeatherUseCase>
    get() = { it: org.koin.core.scope.Scope, _: org.koin.core.parameter.ParametersHolder -> com.velmevo.oneapps.cueappsdk.domain.external.weather.usecases.DefaultGetWeatherUseCase(it.get<com.velmevo.oneapps.cueappsdk.data.weather.repositories.WeatherRepository>(null,null)) }
