package be.velmevo.core.domain.usecases.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import javax.inject.Inject

/**
 * Opens a url in a web browser, never in this app, even when the app handles the url's links: the
 * selector limits the choice to apps that browse plain http links.
 */
class OpenUrlInExternalBrowserUseCase @Inject constructor() {
    fun execute(url: String, activity: Activity): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            selector = Intent(Intent.ACTION_VIEW, Uri.fromParts("http", "", null))
                .addCategory(Intent.CATEGORY_BROWSABLE)
        }
        return try {
            activity.startActivity(intent)
            true
        } catch (e: Exception) {
            logError("Failed to open url in browser", mapOf("location" to "OpenUrlInExternalBrowserUseCase", "url" to url))
            false
        }
    }
}
