/*
 * Exposes IsHelpCenterUrlUseCase via a function type; calling it fetches the instance from Koin's
 * root scope.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.IsHelpCenterUrlUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class IsHelpCenterUrlUseCaseProvider(
    private val koin: Koin
) : () -> IsHelpCenterUrlUseCase {

    /**
     * Koin throws if the type has no definition.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): IsHelpCenterUrlUseCase = koin.scopeRegistry.rootScope.get()
}
