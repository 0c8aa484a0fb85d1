/*
 * Resolves GetStyleFactoryUseCase on demand from Koin's root scope behind a zero-argument function
 * type.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class GetStyleFactoryUseCaseProvider(
    private val koin: Koin,
) : () -> GetStyleFactoryUseCase {

    /**
     * The opt-in covers the internal scopeRegistry access.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): GetStyleFactoryUseCase = koin.scopeRegistry.rootScope.get()
}
