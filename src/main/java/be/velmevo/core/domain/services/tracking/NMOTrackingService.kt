package be.velmevo.core.domain.services.tracking

import com.velmevo.oneapps.cueappsdk.data.components.models.NmoTrackingData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Reports page, e-paper and video views to the NMO audience measurement: the page's NMO labels
 * (publisher id and its label set) plus the event's own labels. Pages without NMO data are not
 * measured.
 */
@Singleton
class NMOTrackingService @Inject constructor() {

    fun trackToNmo(pageContext: PageContext) {
        val nmoTracking = pageContext.nmoTrackingData ?: return
        send(nmoTracking, mapOf("ns_type" to "view"))
    }

    fun trackEpaperView(nmoTrackingData: NmoTrackingData) {
        send(nmoTrackingData, mapOf("ns_type" to "view"))
    }

    fun trackVideoEvent(pageContext: PageContext, autoStart: String, action: String, videoId: String) {
        val nmoTracking = pageContext.nmoTrackingData ?: return
        send(nmoTracking, mapOf("ns_type" to "hidden", "nmo_autostart" to autoStart, "nmo_action" to action, "nmo_videoid" to videoId))
    }

    private fun send(nmoTrackingData: NmoTrackingData, labels: Map<String, String>) {
        if (nmoTrackingData.publisherId.isEmpty()) return
        val allLabels = nmoTrackingData.customParameters + labels
        Timber.tag(TAG).d("publisher=${nmoTrackingData.publisherId} labels=$allLabels")
    }

    private companion object {
        const val TAG = "NMO"
    }
}
