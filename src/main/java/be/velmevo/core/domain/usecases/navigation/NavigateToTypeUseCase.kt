/*
 * Adapts NavigateToAppLinkUseCase for callers holding a NavigationHost by passing on the host's
 * NavController; the type's path selects the settings page.
 */
package be.velmevo.core.domain.usecases.navigation

import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.data.models.navigation.StaticNavigationTypes
import javax.inject.Inject

class NavigateToTypeUseCase @Inject constructor(
    private val navigateToAppLinkUseCase: NavigateToAppLinkUseCase
) {
    fun execute(type: StaticNavigationTypes, navHost: NavigationHost) {
        navigateToAppLinkUseCase.execute(type, navHost.navController)
    }
}
