/*
 * Defers resolution of InvalidateArticleCacheUseCase to call time, reading it from the root scope
 * of the supplied Koin.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.InvalidateArticleCacheUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class InvalidateArticleCacheUseCaseProvider(
    private val koin: Koin
) : () -> InvalidateArticleCacheUseCase {

    /**
     * Whether an instance is reused across calls follows the registered definition.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): InvalidateArticleCacheUseCase = koin.scopeRegistry.rootScope.get()
}
