/*
 * Keeps Airship push delivery switched on only while two things hold: the user has accepted
 * notification permission and the Airship channel carries at least one tag. The permission flag
 * starts from a runtime check and is later overwritten by setNotificationsPermissionsAccepted,
 * while tag edits change the second condition. Every such change, plus Airship becoming ready,
 * runs updateAirshipNotificationsEnabled to recompute both push switches. Consent changes
 * separately toggle Airship data collection and analytics.
 */
package be.velmevo.core.domain.services.push

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.urbanairship.UAirship
import javax.inject.Inject

class PushNotificationsService @Inject constructor(
    private val application: Application,
    private val brandInfo: BrandInfo,
) {
    /**
     * Declared before the init block so it is already set when init first recomputes the push
     * state.
     */
    private var notificationsPermissionsAccepted: Boolean = getInitialPermissionsAcceptedValue()

    init {
        updateAirshipNotificationsEnabled()

        // Re-apply the notification state once Airship is ready
        AutoPilotService.addReadyListener {
            updateAirshipNotificationsEnabled()
        }
    }

    private fun getInitialPermissionsAcceptedValue() =
        when {
            // Below API 33 there is no runtime notification permission, so permission counts as
            // accepted.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> true
            ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED -> false
            else -> true
        }

    fun addChannelTags(tags: Set<String>) {
        val channel = UAirship.shared().channel

        channel
            .editTags()
            .addTags(tags)
            .apply()

        // Tags are applied before re-evaluating, so adding the first tag to an empty channel turns
        // push on if permission is accepted.
        channel.updateRegistration()
        updateAirshipNotificationsEnabled()
    }

    fun removeChannelTags(tags: Set<String>) {
        val channel = UAirship.shared().channel

        channel
            .editTags()
            .removeTags(tags)
            .apply()

        channel.updateRegistration()
        // Removing the last remaining tag turns push off even when permission is accepted.
        updateAirshipNotificationsEnabled()
    }

    private fun setDataCollection(enabled: Boolean) {
        val airship: UAirship = UAirship.shared()

        airship.setDataCollectionEnabled(enabled)
        airship.analytics.isEnabled = enabled
        airship.pushManager.isPushTokenRegistrationEnabled = true
    }

    fun setNotificationsPermissionsAccepted(permissionsAccepted: Boolean) {
        notificationsPermissionsAccepted = permissionsAccepted
        updateAirshipNotificationsEnabled()
        // The permission value is also passed on as consent, so data collection follows it.
        onConsentHasChanged(permissionsAccepted)
    }

    fun onConsentHasChanged(agreed: Boolean) {
        setDataCollection(agreed)
    }

    fun enableInitialPushNotificationTags() {
        // Only segments marked as selected by default are added; if none are, an empty set is
        // added and push stays off unless the channel already has tags.
        val defaultEnabledNotificationSegments = brandInfo.notificationSegments
            .filter { it.isDefaultSelected }
            .map { it.key }

        addChannelTags(defaultEnabledNotificationSegments.toSet())
    }

    private fun updateAirshipNotificationsEnabled() {
        // Nothing is changed while Airship is neither flying nor taking off; the ready listener in
        // init applies the state later.
        if (!UAirship.isFlying() && !UAirship.isTakingOff()) {
            return
        }
        val channelId = UAirship.shared().channel.tags
        val hasChannelTags = channelId.isNotEmpty()
        UAirship.shared().pushManager.let { pushManager ->
            pushManager.isUserNotificationsEnabled = notificationsPermissionsAccepted && hasChannelTags
            pushManager.isPushEnabled = notificationsPermissionsAccepted && hasChannelTags
        }
    }
}
