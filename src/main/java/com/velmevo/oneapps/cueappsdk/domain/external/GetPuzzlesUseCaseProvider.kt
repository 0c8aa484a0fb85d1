/*
 * Resolves GetPuzzlesUseCase from the Koin root scope each time this function object is called.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.puzzles.usecases.GetPuzzlesUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class GetPuzzlesUseCaseProvider(
    private val koin: Koin
) : () -> GetPuzzlesUseCase {

    /**
     * The opt-in is needed because scopeRegistry is marked as internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): GetPuzzlesUseCase = koin.scopeRegistry.rootScope.get()
}
