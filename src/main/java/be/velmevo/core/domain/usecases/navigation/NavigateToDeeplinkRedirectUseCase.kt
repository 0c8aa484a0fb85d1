package be.velmevo.core.domain.usecases.navigation

import androidx.navigation.NavController
import be.velmevo.core.R
import javax.inject.Inject

/**
 * Shows the redirect screen while a link is being resolved; NavigateToUrlUseCase pops it again.
 */
class NavigateToDeeplinkRedirectUseCase @Inject constructor() {
    fun execute(navController: NavController) {
        navController.navigate(R.id.navigation_redirect)
    }
}
