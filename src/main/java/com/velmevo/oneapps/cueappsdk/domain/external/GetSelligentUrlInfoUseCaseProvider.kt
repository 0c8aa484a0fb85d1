/*
 * Gives callers GetSelligentUrlInfoUseCase through a function call, resolved from Koin's root
 * scope at that moment.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetSelligentUrlInfoUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class GetSelligentUrlInfoUseCaseProvider(
    private val koin: Koin
) : () -> GetSelligentUrlInfoUseCase {

    /**
     * Every invocation performs a fresh registry lookup.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): GetSelligentUrlInfoUseCase = koin.scopeRegistry.rootScope.get()
}
