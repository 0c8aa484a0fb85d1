/*
 * Exposes GetOnboardingMyRegionElementsUseCase as a zero-argument function; invoking it asks the
 * Koin root scope for an instance.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetOnboardingMyRegionElementsUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class GetOnboardingMyRegionElementsUseCaseProvider(
    private val koin: Koin,
) : () -> GetOnboardingMyRegionElementsUseCase {

    /**
     * Whether calls share one instance depends on the registered definition.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): GetOnboardingMyRegionElementsUseCase = koin.scopeRegistry.rootScope.get()
}
