/*
 * Contract for fetching the onboarding steps as a list.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.OnboardingStep

interface GetOnboardingStepsUseCase {

    fun execute(): List<OnboardingStep>
}
