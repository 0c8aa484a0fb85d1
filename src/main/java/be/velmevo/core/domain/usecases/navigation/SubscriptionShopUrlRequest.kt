/*
 * Asks the alternative billing service for the shop url, then opens that url in an external
 * browser.
 */
package be.velmevo.core.domain.usecases.navigation

import android.app.Activity
import be.velmevo.core.domain.services.alternativebilling.AlternativeBillingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the shop url that the alternative billing prepared, in the browser.
 */
internal suspend fun subscriptionShopUrlRequest(
    alternativeBillingService: AlternativeBillingService,
    activity: Activity,
    url: String,
    openUrlInExternalBrowserUseCase: OpenUrlInExternalBrowserUseCase,
) {
    val shopUrl = alternativeBillingService.prepareSubscriptionShopUrl(activity, url)
    // The activity is always started on the main thread, whatever dispatcher the caller used; the
    // Boolean the browser call returns is discarded.
    withContext(Dispatchers.Main) {
        openUrlInExternalBrowserUseCase.execute(shopUrl, activity)
    }
}
