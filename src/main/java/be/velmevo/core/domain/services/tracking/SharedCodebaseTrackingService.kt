/*
 * Forwards each tracking event the content SDK raises, with its page context, unchanged to the
 * app's own TrackingService.
 */
package be.velmevo.core.domain.services.tracking

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.TrackingService as SdkTrackingService
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sends the content SDK's events through the app's tracking.
 */
@Singleton
class SharedCodebaseTrackingService @Inject constructor(
    private val trackingService: Lazy<TrackingService>,
) : SdkTrackingService {
    override fun trackEvent(eventContext: EventContext, pageContext: PageContext?) {
        // The app's service is injected lazily and resolved on the first event, not when this
        // bridge is created.
        trackingService.get().trackEvent(eventContext, pageContext)
    }
}
