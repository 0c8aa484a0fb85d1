/*
 * Supplies the onboarding steps straight from the brand configuration returned by the brand info
 * use case, with no filtering or reordering.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.OnboardingStep
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.annotation.Factory

@Factory
class DefaultGetOnboardingStepsUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
) : GetOnboardingStepsUseCase {

    override fun execute(): List<OnboardingStep> = getBrandInfoUseCase.execute().onboardingSteps
}
