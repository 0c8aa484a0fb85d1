/*
 * Checks that PianoService pushes a Cxense page event only once the ConsentService holds the Piano
 * vendor, and that the event carries only the external ids of syncs whose vendors have consent.
 * The service is configured with two syncs, each tied to vendor ids and a user id key, plus a
 * legacy user type. userIds supplies a value only for "profile". The test reads the last event
 * from the Cxense SDK's pushedEvents.
 */
package be.velmevo.kaching

import android.app.Application
import be.velmevo.kaching.consent.ConsentService
import be.velmevo.kaching.logging.KachingLogger
import be.velmevo.kaching.piano.PianoDmpConfiguration
import be.velmevo.kaching.piano.PianoService
import io.piano.android.cxense.CxenseSdk
import io.piano.android.cxense.model.ExternalUserId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PianoServiceTest {

    private val consent = ConsentService()
    private val piano = PianoService(KachingLogger(), consent).apply {
        init(
            PianoDmpConfiguration(
                siteId = "site-1",
                userType = "legacy",
                syncs = listOf(
                    PianoDmpConfiguration.Sync("gva", listOf("c:cxense"), listOf(PianoDmpConfiguration.UserId("profile", "gva-profile"))),
                    PianoDmpConfiguration.Sync("ads", listOf("adserver"), listOf(PianoDmpConfiguration.UserId("ad", "ad-id"))),
                ),
            ),
        )
        // Only "profile" has a value, so the "ad" sync has no id to send even with consent.
        userIds = mapOf("profile" to "p-42")
        legacyUserId = "l-7"
    }

    @Test
    fun aPageIsTrackedOnlyWithPianoConsentAndOnlyWithTheIdsOfConsentedSyncs() {
        // With no vendor consented, trackPage returns null.
        assertNull(piano.trackPage("https://gva.example/nieuws"))

        // "c:cxense" is the gva sync's vendor; "adserver" stays without consent.
        consent.vendors = setOf("c:cxense")
        // The returned rnd identifies the pushed event, which is why it is compared with
        // event.rnd.
        val rnd = piano.trackPage("https://gva.example/nieuws")

        val event = CxenseSdk.getInstance().pushedEvents.last()
        assertEquals(event.rnd, rnd)
        assertEquals("https://gva.example/nieuws", event.location)
        // The "ads" sync lacks its vendor's consent; the legacy id comes last.
        assertEquals(listOf(ExternalUserId("gva-profile", "p-42"), ExternalUserId("legacy", "l-7")), event.externalUserIds)
    }
}
