package be.velmevo.core.domain.services.updates

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.one.ui.features.forcedupdate.ForcedUpdateOverlay
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Tells whether remote config demands an update (its ShouldForceUpdate flag) and leads to the
 * app's store page.
 */
@Singleton
class CueAppUpdateService @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val darkModeRepository: DarkModeRepository,
) {
    /**
     * Re-read each time remote config has been fetched; false until then.
     */
    val isForcedUpdateRequiredStream: Flow<Boolean> =
        remoteConfigRepository.configHasBeenFetchedStream
            .map { fetched -> fetched && remoteConfigRepository.isForcedUpdateRequired() }
            .distinctUntilChanged()

    /**
     * Covers the activity with the forced update screen for as long as remote config demands it.
     */
    fun checkForcedUpdate(activity: ComponentActivity) {
        ForcedUpdateOverlay.attach(activity, this) { darkModeRepository.isDarkMode(activity) }
    }

    fun openStore(activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            logError("No store app to update from", mapOf("location" to "CueAppUpdateService"))
        }
    }
}
