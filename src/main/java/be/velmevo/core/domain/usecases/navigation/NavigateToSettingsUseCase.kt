/*
 * Opens the settings root through the bare settings deeplink; NavigateToAppLinkUseCase reaches
 * subpages by appending a path to the same link.
 */
package be.velmevo.core.domain.usecases.navigation

import androidx.navigation.NavController
import be.velmevo.core.data.models.navigation.InternalDeeplinkConstants
import javax.inject.Inject

class NavigateToSettingsUseCase @Inject constructor(
    private val navigateWithInternalDeeplinkUseCase: NavigateWithInternalDeeplinkUseCase
) {
    fun execute(navController: NavController) {
        navigateWithInternalDeeplinkUseCase.execute(navController, InternalDeeplinkConstants.SETTINGS_DEEPLINK)
    }
}
