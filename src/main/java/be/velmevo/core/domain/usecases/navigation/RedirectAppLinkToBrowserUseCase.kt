/*
 * Reopens an incoming app link in a browser instead of this app. If the intent names the browser
 * that fired it, the same intent is retargeted to that package; otherwise a fresh browsable VIEW
 * intent is built. Returns whether an activity was started, logging the failure otherwise.
 */
package be.velmevo.core.domain.usecases.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import javax.inject.Inject

/**
 * UseCase to redirect an app link to an external browser.
 */
class RedirectAppLinkToBrowserUseCase @Inject constructor() {

    companion object {
        // Extra some browsers set with the package name that fired the intent
        private const val BROWSER_EXTRA_KEY = "com.android.browser.application_id"
    }

    fun execute(intent: Intent, activity: Activity): Boolean {
        val appPackageName: String? = intent.getStringExtra(BROWSER_EXTRA_KEY)

        // Clearing the component while setting the package drops any explicit target, so the
        // intent resolves only within the named browser's package.
        val proceedIntent = if (appPackageName != null) {
            intent.apply {
                setPackage(appPackageName)
                component = null
            }
        } else {
            // Used only as a selector, which Android resolves in place of the main intent. The
            // link therefore goes to an app that handles plain browsable http, while the real url
            // travels in the main intent's data.
            val failCheckIntent = Intent().apply {
                action = Intent.ACTION_VIEW
                addCategory(Intent.CATEGORY_BROWSABLE)
                data = Uri.fromParts("http", "", null)
            }

            Intent().apply {
                action = Intent.ACTION_VIEW
                addCategory(Intent.CATEGORY_BROWSABLE)
                data = intent.data
                selector = failCheckIntent
            }
        }

        return try {
            activity.startActivity(proceedIntent)
            true
        } catch (e: Exception) {
            logError(
                "Failed to handle redirect link",
                mapOf(
                    "location" to "RedirectAppLinkToBrowserUseCase",
                    "urlPath" to (intent.data?.path ?: ""),
                    "browserExtra" to (intent.getStringExtra(BROWSER_EXTRA_KEY) ?: ""),
                    "exceptionMessage" to (e.message ?: "")
                )
            )
            false
        }
    }
}
