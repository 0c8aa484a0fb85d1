/*
 * Provides GetPushSegmentsForOnboardingUseCase lazily: nothing is resolved at construction, only
 * when the function is invoked.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetPushSegmentsForOnboardingUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class GetPushSegmentsForOnboardingUseCaseProvider(
    private val koin: Koin,
) : () -> GetPushSegmentsForOnboardingUseCase {

    /**
     * The type parameter of get is inferred from the declared return type.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): GetPushSegmentsForOnboardingUseCase = koin.scopeRegistry.rootScope.get()
}
