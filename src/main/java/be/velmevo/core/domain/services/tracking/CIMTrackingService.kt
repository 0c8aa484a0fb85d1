/*
 * Sends full page-view events to the audience measurement SDK and switches its user tracking on or
 * off according to consent. The collector host and script identifier are configured once at
 * construction, only when the brand info supplies all CIM fields. Tracking state is recomputed
 * when the consent service becomes ready and again on every consent change. Page views go out only
 * for pages carrying CIM tracking data, on a configured brand, after onboarding is completed.
 */
package be.velmevo.core.domain.services.tracking

import android.app.Application
import be.velmevo.core.data.datasources.settings.SettingsDataSource
import be.velmevo.core.domain.services.consent.ConsentService
import com.gemius.sdk.Config
import com.gemius.sdk.audience.AudienceConfig
import com.gemius.sdk.audience.AudienceEvent
import com.gemius.sdk.audience.BaseEvent
import com.velmevo.oneapps.core.coreAppContext
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CIMTrackingService @Inject constructor(
    private val brandInfo: BrandInfo,
    private val consentService: ConsentService,
    private val settingsDataSource: SettingsDataSource,
    private val application: Application,
) {
    companion object {
        /**
         * Every one of these purposes must be enabled; missing any single one disables tracking.
         */
        private val requiredPurposes = listOf(
            "cookies",
            "measure_ad_performance",
            "measure_content_performance",
            "market_research",
            "improve_products"
        )
    }

    /**
     * All three brand fields are required; if any is null, the SDK is not configured and
     * trackToCim sends nothing.
     */
    private val cimTrackingEnabled = brandInfo.cimIdentifier != null
        && brandInfo.cimHost != null
        && brandInfo.cimLan != null

    private val cimLan = brandInfo.cimLan

    init {
        if (cimTrackingEnabled) {
            AudienceConfig.getSingleton().hitCollectorHost = brandInfo.cimHost
            AudienceConfig.getSingleton().scriptIdentifier = brandInfo.cimIdentifier
        }

        consentService.onReady {
            updateTrackingState()
        }
        consentService.addConsentChangedListener {
            updateTrackingState()
        }
    }

    private fun updateTrackingState() {
        // Extra purposes do not matter, but e.g. lacking "market_research" disables tracking and
        // clears the SDK's tracking cookies.
        if (!consentService.getEnabledPurposes().containsAll(requiredPurposes)) {
            Config.setUserTrackingEnabled(false)
            Config.clearTrackingCookies(coreAppContext)
        } else {
            Config.setUserTrackingEnabled(true)
        }
    }

    fun trackToCim(pageContext: PageContext) {
        // The event is sent only when all three conditions hold, so pages viewed during onboarding
        // are never reported.
        if (pageContext.cimTrackingData != null && cimTrackingEnabled && settingsDataSource.onboardingCompleted) {
            AudienceEvent(application.applicationContext).apply {
                setEventType(BaseEvent.EventType.FULL_PAGEVIEW)
                // The "subs" and "lan" parameters are added only when their values are present.
                pageContext.cimTrackingData?.subs?.let {
                    addExtraParameter("subs", it)
                }
                cimLan?.let {
                    addExtraParameter("lan", it)
                }

                // Sent last, after the event type and all extra parameters are set.
                sendEvent()
            }
        }
    }
}
