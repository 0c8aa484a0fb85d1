package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.toclean.usecases.HandleMenuItemClickUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

/**
 * Provider for [HandleMenuItemClickUseCase]
 *
 * @property koin the Koin instance to resolve dependencies
 */
class HandleMenuItemClickUseCaseProvider(
    private val koin: Koin
) : () -> HandleMenuItemClickUseCase {

    /**
     * Requires a loaded module that defines this use case, or get() throws.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): HandleMenuItemClickUseCase = koin.scopeRegistry.rootScope.get()
}
