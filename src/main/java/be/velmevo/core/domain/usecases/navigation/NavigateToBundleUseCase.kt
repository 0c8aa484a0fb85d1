package be.velmevo.core.domain.usecases.navigation

import android.app.Activity
import javax.inject.Inject

/**
 * Bundle links sign the user in on the web shop, so they open in the browser rather than in-app.
 */
class NavigateToBundleUseCase @Inject constructor(
    private val openUrlInExternalBrowserUseCase: OpenUrlInExternalBrowserUseCase
) {
    fun execute(url: String, activity: Activity) {
        openUrlInExternalBrowserUseCase.execute(url, activity)
    }
}
