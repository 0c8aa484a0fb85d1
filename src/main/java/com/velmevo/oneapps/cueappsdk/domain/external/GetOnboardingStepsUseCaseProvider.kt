/*
 * Lets callers obtain GetOnboardingStepsUseCase by calling this object, which defers to Koin's
 * root scope.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingStepsUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class GetOnboardingStepsUseCaseProvider(
    private val koin: Koin
) : () -> GetOnboardingStepsUseCase {

    /**
     * Koin throws if no definition for this type is registered.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): GetOnboardingStepsUseCase = koin.scopeRegistry.rootScope.get()
}
