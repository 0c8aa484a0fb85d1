/*
 * Looks up GetWeatherUseCase in the Koin root scope each time the provider is invoked.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.weather.usecases.GetWeatherUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class GetWeatherUseCaseProvider(
    private val koin: Koin
) : () -> GetWeatherUseCase {

    /**
     * The opt-in is required for scopeRegistry, an internal Koin member.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): GetWeatherUseCase = koin.scopeRegistry.rootScope.get()
}
