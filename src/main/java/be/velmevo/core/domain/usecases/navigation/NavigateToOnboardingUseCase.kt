/*
 * Maps an onboarding screen id to an internal deeplink and navigates there. The three known ids
 * get fixed routes, and any other value is appended to a generic onboarding path.
 */
package be.velmevo.core.domain.usecases.navigation

import androidx.navigation.NavController
import be.velmevo.core.data.models.settings.OnboardingScreenId
import javax.inject.Inject

class NavigateToOnboardingUseCase @Inject constructor(
    private val navigateWithDeeplinkUseCase: NavigateWithInternalDeeplinkUseCase
) {
    fun execute(initId: String? = null, navController: NavController) {
        when (initId) {
            OnboardingScreenId.MY_REGION.value -> {
                navigateWithDeeplinkUseCase.execute(navController, "onep://onboardingMyRegion")
            }
            OnboardingScreenId.MY_REGION_SEARCH.value -> {
                navigateWithDeeplinkUseCase.execute(navController, "onep://onboardingMyRegionSearch")
            }
            OnboardingScreenId.PUSH_SEGMENTS.value -> {
                navigateWithDeeplinkUseCase.execute(navController, "onep://onboardingPushSegments")
            }
            else -> {
                navigateWithDeeplinkUseCase.execute(navController, "onep://onboarding/" + initId)
            }
        }
    }
}
