/*
 * Tests ConsentService on the Didomi SDK, and AccountConsentService, all built from a
 * ServiceGraph. Consent starts with init, and the main looper has to be idled before Didomi
 * reports ready. The tests then inject user choices with Didomi.setUserStatus and follow them into
 * ConsentService's purpose queries, per-vendor booleans in prefs, Firebase Analytics consent
 * states and vendor listeners. The last test logs a reader in and calls
 * triggerUpdateAccountConsentInfo until the account consent popup becomes visible.
 */
package be.velmevo.core.domain.services.consent

import android.app.AlertDialog
import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import be.velmevo.core.data.models.authentication.UserState
import be.velmevo.core.domain.services.ServiceGraph
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.velmevo.oneapps.sharedsdk.accountconsent.AccountConsent
import com.velmevo.oneapps.sharedsdk.core.model.GvaBrandInfo
import com.velmevo.oneapps.sharedsdk.core.model.Environment
import io.didomi.sdk.Didomi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentServiceTest {

    private val graph = ServiceGraph()
    private val consent = graph.consent

    /**
     * Runs the tasks posted to Robolectric's main looper. Without this, work that init or a dialog
     * click posts would not run before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The user's choices in the notice's preferences: enabled and refused purposes and vendors. */
    private fun choose(purposes: Set<String>, refusedPurposes: Set<String>, vendors: Set<String>, refusedVendors: Set<String>) {
        Didomi.getInstance().setUserStatus(purposes, refusedPurposes, null, null, vendors, refusedVendors, null, null)
    }

    @Test
    fun `the notice asks once, then the chosen purposes and vendors reach the cache and Firebase`() {
        var onboardings = 0
        // navigateToOnboarding is static state, so it is replaced with a counter to observe that
        // accepting the notice leads to onboarding.
        ConsentService.navigateToOnboarding = { onboardings++ }
        consent.init()
        idle()
        // Readiness is only expected after init's posted work has been drained by idle.
        assertTrue(consent.isDidomiReadyStream.value)

        // not created, so the notice is a plain platform dialog rather than an AppCompat-inflated one
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        // The test then takes the most recent dialog Robolectric saw as the notice.
        consent.collectConsentIfNeeded(activity)
        val notice = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Accepting the notice is expected to start onboarding and, within 5 seconds, move the
        // collected state to Collected.
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(onboardings > 0)
        runBlocking {
            withTimeout(5_000) { consent.didomiConsentNeedsToBeCollectedStream.first { it == ConsentService.ConsentCollectedState.Collected } }
        }

        // Cookies are granted and market research refused; the Google Analytics vendor is enabled
        // and the Google vendor refused.
        choose(setOf(Purpose.COOKIES.id), setOf(Purpose.MARKET_RESEARCH.id), setOf(Vendor.GOOGLE_ANALYTICS.vendorId), setOf(Vendor.GOOGLE.vendorId))

        assertTrue(consent.hasPurposeConsentGiven(Purpose.COOKIES))
        assertTrue(Purpose.MARKET_RESEARCH.id in consent.getDisabledPurposes())
        // Vendor consent is stored under "GDPR_Consent_<vendorId>". Each default is the opposite
        // of the expected value, so a missing key fails the assertion.
        assertTrue(graph.prefs.getBoolean("GDPR_Consent_${Vendor.GOOGLE_ANALYTICS.vendorId}", false))
        assertFalse(graph.prefs.getBoolean("GDPR_Consent_${Vendor.GOOGLE.vendorId}", true))
        val firebase = Firebase.analytics.consent
        // The test expects the enabled analytics vendor to grant analytics storage, and the
        // refused Google vendor to deny both ad storage and ad personalization.
        assertEquals(ConsentStatus.GRANTED, firebase[ConsentType.ANALYTICS_STORAGE])
        assertEquals(ConsentStatus.DENIED, firebase[ConsentType.AD_STORAGE])
        assertEquals(ConsentStatus.DENIED, firebase[ConsentType.AD_PERSONALIZATION])
    }

    @Test
    fun `a vendor follows each consent change, and a refused vendor stops its ads signals`() {
        consent.init()
        idle()
        val seen = mutableListOf<Boolean>()
        // The list is expected to hold false first, before any choice is made, so the listener
        // also receives the state current at registration and then one value per change.
        consent.onConsentVendor(Vendor.GOOGLE) { seen += it }

        choose(setOf(Purpose.SELECT_BASIC_ADS.id), emptySet(), setOf(Vendor.GOOGLE.vendorId), emptySet())
        // Granting basic ads with the Google vendor is expected to grant the ad user data signal;
        // refusing both turns it back to denied.
        assertEquals(ConsentStatus.GRANTED, Firebase.analytics.consent[ConsentType.AD_USER_DATA])
        choose(emptySet(), setOf(Purpose.SELECT_BASIC_ADS.id), emptySet(), setOf(Vendor.GOOGLE.vendorId))

        assertEquals(listOf(false, true, false), seen)
        assertEquals(ConsentStatus.DENIED, Firebase.analytics.consent[ConsentType.AD_USER_DATA])
        assertFalse(consent.hasPurposeConsentGiven(Purpose.SELECT_BASIC_ADS))
    }

    @Test
    fun `the account consent popup asks a logged-in reader after the brand's number of visits`() = runBlocking {
        // Onboarding is marked done first; the popup is only expected to appear for a reader past
        // onboarding.
        graph.settings.onboardingCompleted = true
        val accountConsent = AccountConsent(GvaBrandInfo(Environment.DEV), graph.prefs)
        val service = AccountConsentService(graph.identity, graph.users, accountConsent, graph.settings)
        graph.users.login(Robolectric.buildActivity(AppCompatActivity::class.java).create().get())

        // Each round first lets pending asynchronous work settle, then asserts the popup is still
        // hidden before counting another visit.
        repeat(2) {
            Thread.sleep(300)
            assertFalse(service.accountConsentScreenInfo.first().visible)
            service.triggerUpdateAccountConsentInfo()
        }
        // After the second trigger the popup is expected to become visible, and the stored count
        // then reads 3.
        val shown = withTimeout(5_000) { service.accountConsentScreenInfo.first { it.visible } }
        // The id is the one AccountConsent supplies for GvaBrandInfo on the DEV environment.
        assertEquals("3392ebb4-aed8-4c33-ac7a-c22fa2a07848", shown.popupInfoGrouped!!.consentId)
        // The visits are kept by StoredSettingsService: the account's id and their count.
        val id = (graph.users.userStateStream.value as UserState.LoggedIn).userProfile.id
        // The visit record is stored as JSON with the account id under "first" and the visit count
        // under "second".
        assertEquals("""{"first":"$id","second":3}""", graph.prefs.getString("StoredSettingsService.AccountConsent.Impression", null))

        // Hiding is expected to make the next emitted screen info invisible.
        service.tryHideAccountConsentScreen()
        assertFalse(service.accountConsentScreenInfo.first().visible)
    }
}
