/*
 * Records an external url with tracking and then opens it with an ACTION_VIEW intent. Returns true
 * when an activity was started, or false after logging when the launch threw.
 */
package be.velmevo.core.domain.usecases.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import be.velmevo.core.domain.services.tracking.TrackingService
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import dagger.Lazy
import javax.inject.Inject
import timber.log.Timber

/**
 * UseCase to open external urls.
 */
class OpenUrlExternallyUseCase
    @Inject
    constructor(
        private val trackingService: Lazy<TrackingService>
    ) {
        fun execute(
            url: String,
            activity: Activity
        ): Boolean {
            // Tracking runs before the launch attempt, so urls that fail to open are still
            // tracked. Lazy defers creating TrackingService until the first execute.
            trackingService.get().trackExternalUrl(url)

            val intent =
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }

            return try {
                activity.startActivity(intent)
                true
            } catch (e: Exception) {
                Timber.e(e, "Failed to launch activity for url $url")
                logError("Failed to launch activity for url $url", mapOf("location" to "OpenUrlExternallyUseCase", "url" to url))
                false
            }
        }
    }
