package be.velmevo.core.domain.usecases.navigation

import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import javax.inject.Inject

/**
 * Opens the destination of the navigation graph whose deep link matches an onep:// link, with the
 * animations GetNavigationOptionsForDestinationUseCase picks for it. An unmatched link throws
 * IllegalArgumentException from the NavController.
 */
class NavigateWithInternalDeeplinkUseCase @Inject constructor(
    private val getNavigationOptionsForDestinationUseCase: GetNavigationOptionsForDestinationUseCase
) {
    fun execute(navController: NavController, deeplink: String) {
        val uri = deeplink.toUri()
        navController.navigate(
            NavDeepLinkRequest.Builder.fromUri(uri).build(),
            getNavigationOptionsForDestinationUseCase.execute(uri)
        )
    }
}
