/*
 * Tests RemoteConfigRepository against Firebase Remote Config under Robolectric. The first test
 * writes fetched values into the values class rule before initRemoteConfig runs, then checks that
 * the fetched flag and the feature getters follow those values. The second test sets defaults
 * directly with setDefaultsAsync and reads the getters after each change. reset runs after every
 * test because Firebase.remoteConfig is one instance shared by all tests in the process.
 */
package be.velmevo.core.data.repositories.remoteconfig

import android.app.Application
import be.velmevo.core.domain.services.remoteconfig.CueRemoteConfig
import be.velmevo.one.RemoteConfigValues
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.models.RemoteConfigFlag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigRepositoryTest {

    private val repository = RemoteConfigRepository()

    @After
    fun reset() {
        // Puts every flag these tests change back to its baseline, so one test's values do not
        // leak into the next through the shared Remote Config instance.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("AuthenticationDisabled" to false, "PaywallDisabled" to false, "DatadogRumDisabled" to false, "TabletLayoutEnabled" to false, "DarkModeDisabled" to false, "AdvertisementPreloadAmount" to 0))
    }

    @Test
    fun `fetched values switch the app's feature flags`() {
        // AdvertisementPreloadAmount is given as the string "3", and getAdvertisementPreloadAmount
        // is still expected to return the Int 3.
        values.writeText("""{"AuthenticationDisabled": true, "TabletLayoutEnabled": true, "AdvertisementPreloadAmount": "3", "DarkModeDisabled": true}""")
        // Before initRemoteConfig the fetched flag must be false; this ordering is what the
        // assertion after the call relies on.
        assertFalse(repository.configHasBeenFetchedStream.value)

        repository.initRemoteConfig()

        assertTrue(repository.configHasBeenFetchedStream.value)
        assertFalse(repository.isAuthenticationEnabled)
        assertTrue(repository.isTabletEnabled())
        assertEquals(3, repository.getAdvertisementPreloadAmount())
        assertTrue(CueRemoteConfig().getBoolean(RemoteConfigFlag.DARK_MODE_DISABLED))
        // A key that has no value at all reads as false.
        assertEquals(false, CueRemoteConfig().getBoolean("NoSuchFlag"))
    }

    @Test
    fun `the subscribe button needs a label, a link and the paywall, and RUM follows its disabled flag`() {
        // A label with an empty gateway must leave the button disabled.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("SubscribeButtonLabel" to "Abonneer", "SubscribeButtonGateway" to "", "PaywallDisabled" to false))
        assertFalse(repository.isSubscribeButtonEnabled())
        // With the gateway now a link, the test expects the button to be enabled.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("SubscribeButtonGateway" to "https://shop.example/abo"))
        assertTrue(repository.isSubscribeButtonEnabled())
        // Disabling the paywall turns off both the paywall and the subscribe button, even though
        // the label and link are set.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("PaywallDisabled" to true))
        assertFalse(repository.isSubscribeButtonEnabled())
        assertFalse(repository.isPaywallEnabled())

        Firebase.remoteConfig.setDefaultsAsync(mapOf("DatadogRumDisabled" to false, "TabletLayoutEnabled" to false, "DarkModeDisabled" to false, "AdvertisementPreloadAmount" to 0))
        // rumEnabled is the inverse of DatadogRumDisabled.
        assertTrue(repository.rumEnabled)
        Firebase.remoteConfig.setDefaultsAsync(mapOf("DatadogRumDisabled" to true))
        assertFalse(repository.rumEnabled)
    }

    companion object {
        @get:ClassRule @JvmStatic
        val values = RemoteConfigValues("{}")
    }
}
