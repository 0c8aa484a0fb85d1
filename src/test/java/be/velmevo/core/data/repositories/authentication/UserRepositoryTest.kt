/*
 * Tests UserRepository through a ServiceGraph in two ways: an interactive login and logout from a
 * Robolectric activity, and credentials written straight into the Auth0 SecureCredentialsManager
 * store and then picked up by the repository. Both tests first set a page context whose
 * subscriptionIndicator is "gva_premium". The subscription status read from userDataStream is
 * expected to be 1 only when the token's subscribed accesses contain that indicator. The
 * subscriptionStatus helper blocks on userDataStream until the wanted status appears, so
 * assertions never read a value that is still being resolved.
 */
package be.velmevo.core.data.repositories.authentication

import android.app.Activity
import android.app.Application
import be.velmevo.core.data.models.authentication.UserState
import be.velmevo.core.domain.services.ServiceGraph
import com.auth0.android.Auth0
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import java.util.Base64
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepositoryTest {

    private val graph = ServiceGraph()
    private val premiumPage = object : PageContext {
        override val pageType = "article"
        override val pageViewUuid = "view-1"
        override val subscriptionIndicator = "gva_premium"
    }

    /**
     * Suspends the test thread until userDataStream emits a value with the given status and
     * returns that value so callers can check its other fields. The 5 second timeout turns a
     * status that never arrives into a failure instead of a hung test.
     */
    private fun subscriptionStatus(status: Int) = runBlocking {
        withTimeout(5_000) { graph.users.userDataStream.first { it.subscriptionStatus == status } }
    }

    /** Puts signed-in credentials in the store, as a sign-in on the tenant would leave them. */
    private fun storeCredentials(accesses: List<String>, expiresAt: Date) {
        val auth0 = Auth0.getInstance("stand-in-client-test", "login-test.gva.be")
        // Only issued.idToken is used further down; the access token, refresh token and expiry
        // stored below come from this helper's own arguments.
        val issued = Credentials.issue(auth0, UserProfile("auth0|paying", "Paying Reader", "Paying", "Reader", "payer", "payer@example.com"), "refresh-1", null)
        // The exp claim is in seconds, hence expiresAt.time / 1000: 1,700,000,000,500 ms gives
        // 1700000000. Each access is quoted and comma-joined, so listOf("gva_premium") becomes
        // ["gva_premium"].
        val claims = """{"sub":"auth0|paying","exp":${expiresAt.time / 1000},""" +
            """"https://velmevo.com/subscribed-accesses":[${accesses.joinToString(",") { "\"$it\"" }}],""" +
            """"https://velmevo.com/identity-levels":["registered"]}"""
        val encoder = Base64.getUrlEncoder().withoutPadding()
        // Builds a JWT-shaped string of three dot-separated parts: a base64url header, base64url
        // claims and a literal signature part. Both encoded parts omit the '=' padding, as the JWT
        // format requires.
        val accessToken = encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." + encoder.encodeToString(claims.toByteArray()) + ".sig"
        // Writes through the app's SharedPreferencesStorage, the same storage the second test
        // reads back under "com.auth0.credentials" to see whether the credentials were renewed.
        SecureCredentialsManager(graph.app, auth0, SharedPreferencesStorage(graph.app))
            .saveCredentials(Credentials(issued.idToken, accessToken, "Bearer", "refresh-1", expiresAt, null))
    }

    @Test
    fun `login, logout and the reader's token grants no subscription`() = runBlocking {
        // The activity is created so that login has a host to run from.
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        graph.users.setPageContext(premiumPage)
        var loggedIn: Boolean? = null

        // The test reads loggedIn right after this call returns, so it expects login to have
        // invoked the callback by then.
        graph.users.login(activity, { loggedIn = it })

        assertEquals(true, loggedIn)
        assertEquals("auth0|stand-in-reader", (graph.users.userStateStream.value as UserState.LoggedIn).userProfile.id)
        // The reader's token carries no access matching the page's "gva_premium", so the test
        // waits for status 0 rather than 1.
        subscriptionStatus(0)
        assertTrue(graph.users.getAuthTokens()!!.accessToken!!.isNotEmpty())

        // After logout both the state stream and getAuthTokens are expected to be cleared.
        graph.users.logout(activity)
        assertEquals(UserState.NotLoggedIn, graph.users.userStateStream.value)
        assertNull(graph.users.getAuthTokens())
    }

    @Test
    fun `a token carrying the page's access subscribes, and an expired one is renewed`() = runBlocking {
        graph.users.setPageContext(premiumPage)
        // Credentials valid for one more hour (3,600,000 ms).
        storeCredentials(listOf("gva_premium"), Date(System.currentTimeMillis() + 3_600_000))
        // Makes the repository load the stored credentials; isLoggedIn and the subscription status
        // are checked only after this call.
        graph.users.updateAccountInfo()
        assertTrue(graph.users.isLoggedIn)
        assertEquals("gva_premium", subscriptionStatus(1).subscriptionType)

        // Overwrites the stored credentials with ones that expired one second ago, and keeps the
        // stored string so it can be compared after renewal.
        storeCredentials(listOf("gva_premium"), Date(System.currentTimeMillis() - 1_000))
        val expired = SharedPreferencesStorage(graph.app).retrieveString("com.auth0.credentials")
        // The return value is ignored. The call is expected to renew the expired credentials as a
        // side effect, which shows up as a changed stored string and an access-token expiry later
        // than now.
        graph.users.getAuthTokens()
        assertNotEquals(expired, SharedPreferencesStorage(graph.app).retrieveString("com.auth0.credentials"))
        assertTrue(SharedPreferencesStorage(graph.app).retrieveLong("com.auth0.credentials_access_token_expires_at")!! > System.currentTimeMillis())
        Unit
    }
}
