package be.velmevo.core.domain.services.push

import com.urbanairship.UAirship
import com.velmevo.oneapps.cueappsdk.domain.external.pushnotifications.services.PushNotificationsService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells the content SDK which push segments (channel tags) the user has enabled; none while push
 * is not set up.
 */
@Singleton
class SharedCodebasePushNotificationsService @Inject constructor() : PushNotificationsService {
    override fun getEnabledPushSegments(): List<String> {
        if (!UAirship.isFlying()) return emptyList()
        return UAirship.shared().channel.tags.toList()
    }
}
