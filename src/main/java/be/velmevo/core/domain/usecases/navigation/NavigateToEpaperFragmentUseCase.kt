/*
 * Navigates to the epaper screen through an internal deeplink.
 */
package be.velmevo.core.domain.usecases.navigation

import androidx.navigation.NavController
import be.velmevo.core.utils.debug.NonFatalReporter
import javax.inject.Inject

class NavigateToEpaperFragmentUseCase @Inject constructor(
    private val navigateWithInternalDeeplinkUseCase: NavigateWithInternalDeeplinkUseCase
) {
    fun execute(navController: NavController) {
        try {
            navigateWithInternalDeeplinkUseCase.execute(
                navController = navController,
                deeplink = "onep://epaper"
            )
        } catch (e: Exception) {
            // Any exception from navigation is reported as non-fatal and printed, so it never
            // reaches the caller.
            NonFatalReporter.report(e)
            e.printStackTrace()
        }
    }
}
