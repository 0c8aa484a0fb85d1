/*
 * Opens a URL in the web detail screen through the main graph's action. The two flags for consent
 * injection and the session transfer token are passed along unchanged.
 */
package be.velmevo.one.domain.usecases.navigation

import androidx.navigation.NavController
import be.velmevo.core.domain.usecases.navigation.NavigateToWebDetailUseCase
import be.velmevo.one.NavigationMainDirections
import javax.inject.Inject

class DefaultNavigateToWebDetailUseCase @Inject constructor() : NavigateToWebDetailUseCase {
    override fun execute(navController: NavController, url: String, injectConsent: Boolean, addSessionTransferToken: Boolean) {
        navController.navigate(NavigationMainDirections.actionToWebDetailFragment(url, injectConsent, addSessionTransferToken))
    }
}
