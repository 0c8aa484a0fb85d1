/*
 * Wraps Firebase Remote Config: initRemoteConfig sets the fetch interval, starts fetchAndActivate,
 * and flips configHasBeenFetchedStream to true when that task succeeds. Every other member reads
 * its key from Firebase.remoteConfig on each call, so it reflects whatever config is active at
 * that moment, and the library's static defaults (false, empty string, zero) before a fetch or
 * when a key is absent. Keys named as "disabled" flags are negated to expose an enabled value.
 */
package be.velmevo.core.data.repositories.remoteconfig

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class RemoteConfigRepository @Inject constructor() {

    companion object {
        private const val AUTHENTICATION_DISABLED = "AuthenticationDisabled"
        private const val PAYWALL_DISABLED = "PaywallDisabled"
        private const val FORCED_UPDATE_REQUIRED = "ShouldForceUpdate"
        private const val ACCESS_DENIED_LOGOUT_ENABLED = "AccessDeniedLogoutEnabled"
        private const val SUBSCRIBE_BUTTON_LABEL = "SubscribeButtonLabel"
        private const val SUBSCRIBE_BUTTON_URL = "SubscribeButtonGateway"
        private const val TABLET_ENABLED = "TabletEnabled"
        private const val ADVERTISEMENT_PRELOAD_AMOUNT = "AdvertisementPreloadAmount"

        private const val DATADOG_SAMPLE_RATE = "DatadogSampleRate"
        private const val DATADOG_RUM_DISABLED = "DatadogRumDisabled"
        private const val ADDITIONAL_TRACKING_ENABLED = "AdditionalTrackingEnabled"
        private const val DATADOG_DISABLED = "DatadogDisabled"
    }

    /**
     * Only the success listener sets this, so it stays false after a failed fetch and never
     * returns to false once set.
     */
    private val _configHasBeenFetchedStream = MutableStateFlow(false)
    val configHasBeenFetchedStream: StateFlow<Boolean> = _configHasBeenFetchedStream

    fun initRemoteConfig() {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 900 // 15 minutes
        }
        Firebase.remoteConfig.setConfigSettingsAsync(configSettings)

        // fetchAndActivate both downloads and activates, so the getters below see new values as
        // soon as this succeeds.
        Firebase.remoteConfig.fetchAndActivate().addOnSuccessListener {
            _configHasBeenFetchedStream.value = true
        }
    }

    /**
     * An absent key reads false, which makes authentication enabled by default; isPaywallEnabled
     * and rumEnabled follow the same pattern.
     */
    val isAuthenticationEnabled get() =
        !Firebase.remoteConfig.getValue(AUTHENTICATION_DISABLED).asBoolean()

    fun isPaywallEnabled() =
        !Firebase.remoteConfig.getValue(PAYWALL_DISABLED).asBoolean()

    fun isTabletEnabled() =
        Firebase.remoteConfig.getValue("TabletLayoutEnabled").asBoolean()

    fun isForcedUpdateRequired() =
        Firebase.remoteConfig.getValue(FORCED_UPDATE_REQUIRED).asBoolean()

    fun isClickToLiveEnabled() =
        Firebase.remoteConfig.getValue("ClickToLiveEnabled").asBoolean()

    val isAccessDeniedLogoutEnabled get() =
        Firebase.remoteConfig.getValue(ACCESS_DENIED_LOGOUT_ENABLED).asBoolean()

    /**
     * True only when the label and URL are both non-empty and the paywall is not disabled; for
     * example, a label with an empty URL gives false. The URL key is read only when a label
     * exists.
     */
    fun isSubscribeButtonEnabled(): Boolean {
        val label = Firebase.remoteConfig.getValue(SUBSCRIBE_BUTTON_LABEL).asString()
        return if (label.isNotEmpty()) {
            val hasLink = Firebase.remoteConfig.getValue(SUBSCRIBE_BUTTON_URL).asString().isNotEmpty()

            hasLink && !Firebase.remoteConfig.getValue(PAYWALL_DISABLED).asBoolean()
        } else {
            false
        }
    }

    val subscribeButtonLabel: String get() = Firebase.remoteConfig.getValue(SUBSCRIBE_BUTTON_LABEL).asString()

    val subscribeButtonUrl: String get() = Firebase.remoteConfig.getValue(SUBSCRIBE_BUTTON_URL).asString()

    /**
     * The long is narrowed to Int by toInt, and an absent key gives 0.
     */
    fun getAdvertisementPreloadAmount() =
        Firebase.remoteConfig.getValue(ADVERTISEMENT_PRELOAD_AMOUNT).asLong().toInt()

    val isDatadogDisabled get() =
        Firebase.remoteConfig.getValue(DATADOG_DISABLED).asBoolean()

    /**
     * An absent key reads 0.0.
     */
    val datadogSampleRate get() =
        Firebase.remoteConfig.getValue(DATADOG_SAMPLE_RATE).asDouble()

    /**
     * Independent of isDatadogDisabled; each flag is read from its own key.
     */
    val rumEnabled get() =
        !Firebase.remoteConfig.getValue(DATADOG_RUM_DISABLED).asBoolean()

    fun isAdditionalTrackingEnabled() =
        Firebase.remoteConfig.getValue(ADDITIONAL_TRACKING_ENABLED).asBoolean()
}
