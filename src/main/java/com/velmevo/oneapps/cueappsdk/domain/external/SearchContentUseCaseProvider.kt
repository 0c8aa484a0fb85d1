/*
 * Supplies SearchContentUseCase via a callable provider that queries Koin's root scope at call
 * time.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.SearchContentUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class SearchContentUseCaseProvider(
    private val koin: Koin
) : () -> SearchContentUseCase {

    /**
     * It fails with a Koin exception when no definition matches this type.
     */
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): SearchContentUseCase = koin.scopeRegistry.rootScope.get()
}
