/*
 * Returns GetUrlInfoUseCase from the Koin root scope whenever this provider is called like a
 * function.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetUrlInfoUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class GetUrlInfoUseCaseProvider(
    private val koin: Koin
) : () -> GetUrlInfoUseCase {

    /**
     * The declared result type drives Koin's reified lookup.
     */
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): GetUrlInfoUseCase = koin.scopeRegistry.rootScope.get()
}
