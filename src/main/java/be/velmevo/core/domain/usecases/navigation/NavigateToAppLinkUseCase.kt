/*
 * Builds the link from the settings deeplink, the delimiter and the type's path, then lets
 * NavigateWithInternalDeeplinkUseCase resolve it.
 */
package be.velmevo.core.domain.usecases.navigation

import androidx.navigation.NavController
import be.velmevo.core.data.models.navigation.InternalDeeplinkConstants
import be.velmevo.core.data.models.navigation.StaticNavigationTypes
import javax.inject.Inject

/**
 * Opens a settings page through its onep://settings/<path> link.
 */
class NavigateToAppLinkUseCase @Inject constructor(
    private val navigateWithInternalDeeplinkUseCase: NavigateWithInternalDeeplinkUseCase
) {
    fun execute(type: StaticNavigationTypes, navController: NavController) {
        // Unlike in NavigateToFamilyAnnouncementsUseCase, the path is not sanitised.
        navigateWithInternalDeeplinkUseCase.execute(
            navController,
            InternalDeeplinkConstants.SETTINGS_DEEPLINK + InternalDeeplinkConstants.DELIMITER + type.path
        )
    }
}
