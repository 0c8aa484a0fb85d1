/*
 * Resolves MapSecondsToStringUseCase from Koin's root scope on each call of this function object.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.util.usecases.MapSecondsToStringUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class MapSecondsToStringUseCaseProvider(
    private val koin: Koin
) : () -> MapSecondsToStringUseCase {

    /**
     * get infers the requested type from the return type.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): MapSecondsToStringUseCase = koin.scopeRegistry.rootScope.get()
}
