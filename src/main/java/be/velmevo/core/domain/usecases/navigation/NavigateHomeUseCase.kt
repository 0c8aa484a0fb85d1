/*
 * Leaves going home entirely to the given NavigationHost and keeps no state.
 */
package be.velmevo.core.domain.usecases.navigation

import be.velmevo.core.base.navigation.NavigationHost
import javax.inject.Inject

class NavigateHomeUseCase @Inject constructor() {
    fun execute(navHost: NavigationHost) = navHost.navigateToHome()
}
