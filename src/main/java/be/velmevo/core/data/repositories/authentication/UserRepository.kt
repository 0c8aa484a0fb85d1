/*
 * Wraps an identity data source to run login, registration, logout and token refresh, and
 * publishes the resulting user state and an in-progress login flag as state flows. Each of those
 * four calls ends by calling updateAccountInfo, which re-reads the user profile and sets the state
 * to LoggedIn or NotLoggedIn. The session transfer cookie method reads that state, so it does
 * nothing until updateAccountInfo has run and found a profile. Tracking and brand info are
 * resolved lazily, on first use.
 */
package be.velmevo.core.data.repositories.authentication

import android.app.Activity
import android.webkit.CookieManager
import be.velmevo.core.data.datasources.authentication.UserIdentityDataSource
import be.velmevo.core.data.models.authentication.AuthTokens
import be.velmevo.core.data.models.authentication.UserState
import be.velmevo.core.data.models.subscription.UserData
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.utils.debug.RemoteLogsReporter
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class UserRepository @Inject constructor(
    private val userIdentityDataSource: UserIdentityDataSource,
    private val trackingService: Lazy<TrackingService>,
    private val brandInfo: Lazy<BrandInfo>
) {

    /**
     * Starts as Unknown, which is distinct from NotLoggedIn, until updateAccountInfo runs for the
     * first time.
     */
    private val _userStateStream = MutableStateFlow<UserState>(UserState.Unknown)
    val userStateStream: StateFlow<UserState> = _userStateStream

    val userDataStream: Flow<UserData> = userIdentityDataSource.userDataStream

    suspend fun getAuthTokens(): AuthTokens? {
        RemoteLogsReporter.log("UserRepository getAuthTokens called")
        return userIdentityDataSource.getAuthTokens()
    }

    private val _isLoggingIn = MutableStateFlow(false)
    val isLoggingIn: StateFlow<Boolean> = _isLoggingIn

    suspend fun login(
        activity: Activity,
        callback: (Boolean) -> Unit = {},
        urlParams: Map<String, String>? = null
    ) {
        RemoteLogsReporter.log("UserRepository login called")
        // Shared by login and register, so observers see one flag for both flows.
        _isLoggingIn.value = true
        try {
            trackingService.get().trackLoginView()
            // Success means the data source returned any non-null result; the callback gets this
            // value, not the refreshed user state.
            val loggedIn = userIdentityDataSource.login(activity, urlParams) != null
            RemoteLogsReporter.log("UserRepository login calling updateAccountInfo")
            updateAccountInfo()
            callback(loggedIn)
        } finally {
            // Runs in finally so the flag is cleared even when login throws or the coroutine is
            // cancelled; in that case the callback is never invoked.
            _isLoggingIn.value = false
        }
    }

    suspend fun register(
        activity: Activity,
        callback: (Boolean) -> Unit = {},
        urlParams: Map<String, String>
    ) {
        RemoteLogsReporter.log("UserRepository register called")
        _isLoggingIn.value = true
        try {
            val loggedIn = userIdentityDataSource.register(
                activity,
                urlParams + mapOf("screen_hint" to "signup")
            ) != null
            RemoteLogsReporter.log("UserRepository register calling updateAccountInfo")
            updateAccountInfo()
            callback(loggedIn)
        } finally {
            _isLoggingIn.value = false
        }
    }

    suspend fun logout(activity: Activity) {
        RemoteLogsReporter.log("UserRepository logout called")
        userIdentityDataSource.logout(activity)
        RemoteLogsReporter.log("UserRepository logout calling updateAccountInfo")
        updateAccountInfo()
    }

    suspend fun refreshAuthTokens() {
        RemoteLogsReporter.log("UserRepository refreshAuthTokens called")
        userIdentityDataSource.forceRefresh()
        RemoteLogsReporter.log("UserRepository refreshAuthTokens calling updateAccountInfo")
        updateAccountInfo()
    }

    /**
     * A null profile maps to NotLoggedIn; any non-null profile is wrapped in LoggedIn.
     */
    suspend fun updateAccountInfo() {
        RemoteLogsReporter.log("UserRepository updateAccountInfo called")
        val userProfile = userIdentityDataSource.getUserInfo()
        _userStateStream.value = userProfile
            ?.run { UserState.LoggedIn(this) }
            ?: run { UserState.NotLoggedIn }
    }

    suspend fun getSessionTransferToken(): String? {
        RemoteLogsReporter.log("UserRepository getSessionTransferToken called")
        return userIdentityDataSource.getSessionTransferToken()
    }

    fun getUserData(): UserData = userIdentityDataSource.userData

    fun setPageContext(pageContext: PageContext?) {
        // A null context is ignored and the data source is not called.
        if (pageContext == null) return
        userIdentityDataSource.setPageContext(pageContext)
    }

    /**
     * Reads the current state value, so Unknown also counts as not logged in.
     */
    val isLoggedIn get() = userStateStream.value is UserState.LoggedIn

    fun getLoginUrl() = userIdentityDataSource.loginUrl

    fun getRegisterUrl() = userIdentityDataSource.registerUrl

    suspend fun setSessionTransferTokenCookie() {
        // Skips all cookie work for users who are not logged in, or before the state has been
        // resolved.
        if (!isLoggedIn) return

        val sessionTransferToken = getSessionTransferToken() ?: run {
            RemoteLogsReporter.log("No session transfer token found, not setting cookie")
            return
        }

        val cookieManager = CookieManager.getInstance()
        // Prefixes the scheme, so the login URL value is used here as a bare host.
        val url = "https://${getLoginUrl()}"
        val cookie =
            "auth0_session_transfer_token=$sessionTransferToken; Path=/; Secure; HttpOnly; SameSite=None;"
        // Suspends until the cookie manager reports completion before the web domain cookies are
        // read.
        cookieManager.awaitSetCookie(url, cookie)

        // Remove the silent auth cookie on the web domain, if one is present.
        val content = cookieManager.getCookie(brandInfo.get().webUrl)
        "(auth0_[^=]+_silent_auth)=".toRegex()
            .find(content ?: "")
            ?.groupValues
            ?.get(1)
            ?.let { cookieManager.awaitUnsetCookie(brandInfo.get().webUrl, it) }

        // Logged on both paths, whether or not a silent auth cookie was found and removed.
        RemoteLogsReporter.log("Session transfer token cookie set successfully")
    }

    /**
     * Bridges the callback-based setCookie into a suspend call; it resumes on completion and
     * ignores the Boolean result, so a failed write still counts as done.
     */
    private suspend fun CookieManager.awaitSetCookie(url: String, cookie: String) =
        suspendCancellableCoroutine<Unit> { cont ->
            setCookie(url, cookie) { cont.resume(Unit) }
        }

    /**
     * Removes a cookie by name by writing an empty value with an expiry at the Unix epoch, which
     * is already in the past, on path root.
     */
    private suspend fun CookieManager.awaitUnsetCookie(url: String, cookie: String) =
        awaitSetCookie(url, "$cookie=; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Path=/;")

}
