// Stand-in for the Datadog Android SDK entry point (not served by any registry): keeps the
// configuration and consent it is given, sends nothing.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent

object Datadog {
    var configuration: Configuration? = null
        private set
    var consent: TrackingConsent? = null
        private set

    @JvmStatic
    fun initialize(context: Context, configuration: Configuration, trackingConsent: TrackingConsent) {
        this.configuration = configuration
        consent = trackingConsent
    }

    @JvmStatic
    fun setTrackingConsent(consent: TrackingConsent) {
        this.consent = consent
    }
}
