/*
 * Appends the sanitised type to the family announcements deeplink and hands the link to
 * NavigateWithInternalDeeplinkUseCase.
 */
package be.velmevo.core.domain.usecases.navigation

import androidx.navigation.NavController
import be.velmevo.core.data.models.navigation.InternalDeeplinkConstants
import be.velmevo.core.extensions.sanitiseForDeeplink
import javax.inject.Inject

class NavigateToFamilyAnnouncementsUseCase @Inject constructor(
    private val navigateWithInternalDeeplinkUseCase: NavigateWithInternalDeeplinkUseCase
) {
    fun execute(navController: NavController, type: String) {
        // Nothing is caught here, so a link the graph does not match throws to the caller.
        navigateWithInternalDeeplinkUseCase.execute(
            navController,
            InternalDeeplinkConstants.FAMILY_ANNOUNCEMENTS_DEEPLINK + InternalDeeplinkConstants.DELIMITER + type.sanitiseForDeeplink()
        )
    }
}
