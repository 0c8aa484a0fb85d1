/*
 * Exposes the onboarding login configuration through a use case that forwards to
 * OnboardingLoginConfigRepository on each call.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases

import com.velmevo.oneapps.cueappsdk.data.config.onboarding.models.OnboardingLoginConfig
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.repositories.OnboardingLoginConfigRepository
import org.koin.core.annotation.Single

interface GetOnboardingLoginConfigUseCase {
    fun execute(): OnboardingLoginConfig
}

/**
 * Koin single: there is one shared instance, but each execute still reads the repository again.
 */
@Single
class DefaultGetOnboardingLoginConfigUseCase(
    private val loginConfigRepository: OnboardingLoginConfigRepository,
) : GetOnboardingLoginConfigUseCase {
    override fun execute(): OnboardingLoginConfig = loginConfigRepository.getOnboardingLoginConfig()
}
