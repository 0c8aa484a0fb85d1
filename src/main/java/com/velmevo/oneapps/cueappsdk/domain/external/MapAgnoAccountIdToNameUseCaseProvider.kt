/*
 * Gives callers MapAgnoAccountIdToNameUseCase on invocation, resolved through the root scope of
 * the held Koin instance.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.agnoplay.usecases.MapAgnoAccountIdToNameUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class MapAgnoAccountIdToNameUseCaseProvider(
    private val koin: Koin
) : () -> MapAgnoAccountIdToNameUseCase {

    /**
     * The lookup is repeated on each call, and no result is stored.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): MapAgnoAccountIdToNameUseCase = koin.scopeRegistry.rootScope.get()
}
