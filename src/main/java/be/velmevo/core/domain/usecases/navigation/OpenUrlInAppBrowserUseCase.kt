package be.velmevo.core.domain.usecases.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import be.velmevo.core.extensions.activity
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import javax.inject.Inject

/**
 * Opens a url in a Custom Tab on top of the app. When no browser can show it, the fallback, if
 * any, opens it in an external browser instead.
 */
class OpenUrlInAppBrowserUseCase @Inject constructor(
    private val openUrlInExternalBrowserUseCase: OpenUrlInExternalBrowserUseCase
) {
    enum class Fallback { EXTERNAL_BROWSER }

    fun execute(context: Context, uri: Uri, fallback: Fallback? = null) {
        val customTabsIntent = CustomTabsIntent.Builder().setShowTitle(true).build()
        // Started from a non-activity context, the tab needs a task of its own.
        if (context !is Activity) customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            customTabsIntent.launchUrl(context, uri)
        } catch (e: ActivityNotFoundException) {
            val activity = context.activity()
            if (fallback == Fallback.EXTERNAL_BROWSER && activity != null) {
                openUrlInExternalBrowserUseCase.execute(uri.toString(), activity)
            } else {
                logError("No browser to open url in app", mapOf("location" to "OpenUrlInAppBrowserUseCase", "url" to uri.toString()))
            }
        }
    }
}
