/*
 * Builds a puzzles detail deeplink from a sanitised url and navigates to it, printing and
 * swallowing any navigation exception.
 */
package be.velmevo.core.domain.usecases.navigation

import androidx.navigation.NavController
import be.velmevo.core.extensions.sanitiseForDeeplink
import javax.inject.Inject

class NavigateToPuzzlesUseCase @Inject constructor(
    private val navigateWithInternalDeeplinkUseCase: NavigateWithInternalDeeplinkUseCase
) {

    fun execute(navController: NavController, url: String?) {
        var deeplink = "onep://puzzlesDetail"
        // url is nullable, so sanitiseForDeeplink is an extension callable on null. Its result
        // becomes the path segment after puzzlesDetail.
        val sanitizedUrl = url.sanitiseForDeeplink()
        deeplink = "$deeplink/$sanitizedUrl"
        try {
            navigateWithInternalDeeplinkUseCase.execute(
                navController = navController,
                deeplink = deeplink
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
