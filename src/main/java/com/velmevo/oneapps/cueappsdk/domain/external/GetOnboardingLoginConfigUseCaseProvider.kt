/*
 * Hands out GetOnboardingLoginConfigUseCase through a function type, resolving it from Koin's root
 * scope only when invoked.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingLoginConfigUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class GetOnboardingLoginConfigUseCaseProvider(
    private val koin: Koin,
) : () -> GetOnboardingLoginConfigUseCase {

    /**
     * The opt-in is needed because scopeRegistry is internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): GetOnboardingLoginConfigUseCase = koin.scopeRegistry.rootScope.get()
}
