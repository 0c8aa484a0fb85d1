/*
 * Makes GetUserMenuStreamUseCase available as a callable provider that asks Koin's root scope when
 * invoked.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetUserMenuStreamUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class GetUserMenuStreamUseCaseProvider(
    private val koin: Koin
) : () -> GetUserMenuStreamUseCase {

    /**
     * A missing definition surfaces here as a Koin exception.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): GetUserMenuStreamUseCase = koin.scopeRegistry.rootScope.get()
}
