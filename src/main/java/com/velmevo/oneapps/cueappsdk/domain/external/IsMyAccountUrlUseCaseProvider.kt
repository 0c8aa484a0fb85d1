/*
 * Provides IsMyAccountUrlUseCase by resolving it from Koin's root scope whenever the function is
 * called.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.IsMyAccountUrlUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class IsMyAccountUrlUseCaseProvider(
    private val koin: Koin
) : () -> IsMyAccountUrlUseCase {

    /**
     * The opt-in is needed because scopeRegistry is internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): IsMyAccountUrlUseCase = koin.scopeRegistry.rootScope.get()
}
