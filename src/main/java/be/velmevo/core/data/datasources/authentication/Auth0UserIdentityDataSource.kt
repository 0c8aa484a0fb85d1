/*
 * Signs users in and out through the Auth0 hosted web login and keeps the returned tokens in a
 * preference-backed secure credentials store. The environment given at construction fixes the
 * client id and domain. Those build the one Auth0 client that web login, logout and the
 * credentials manager all share. Login and register run the same browser flow and save its
 * credentials; later token and profile reads come from the store. Subscription status is pushed to
 * the page-context subscription service around login and logout, and subscription data is read
 * from that service.
 */
package be.velmevo.core.data.datasources.authentication

import android.app.Activity
import android.content.Context
import android.widget.Toast
import be.velmevo.core.R
import be.velmevo.core.data.models.authentication.AuthTokens
import be.velmevo.core.data.models.authentication.UserCredentials
import be.velmevo.core.data.models.authentication.UserProfile
import be.velmevo.core.data.models.subscription.UserData
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.services.subscription.PageContextSubscriptionService
import be.velmevo.core.extensions.asUserCredentials
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.models.ErrorCode
import kotlinx.coroutines.flow.Flow

class Auth0UserIdentityDataSource(
    private val appContext: Context,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val pageContextSubscriptionService: PageContextSubscriptionService,
    environment: Environment
) : UserIdentityDataSource {

    private data class Auth0Settings(val clientId: String, val domain: String)

    /**
     * The when has no else branch, so every Environment value needs its own settings here. PlanB
     * reuses the Test client id and domain.
     */
    private val settings: Auth0Settings = when (environment) {
        Environment.Prod -> Auth0Settings(
            appContext.getString(R.string.auth0_client_id_prod),
            appContext.getString(R.string.auth0_domain_prod)
        )

        Environment.Test -> Auth0Settings(
            appContext.getString(R.string.auth0_client_id_test),
            appContext.getString(R.string.auth0_domain_test)
        )

        Environment.DevTest -> Auth0Settings(
            appContext.getString(R.string.auth0_client_id_devtest),
            appContext.getString(R.string.auth0_domain_devtest)
        )

        Environment.PlanB -> Auth0Settings(
            appContext.getString(R.string.auth0_client_id_test),
            appContext.getString(R.string.auth0_domain_test)
        )
    }

    /**
     * Kotlin initialises properties top to bottom, so this must follow settings, and the
     * credentials manager below must follow it.
     */
    private val auth0 = Auth0.getInstance(
        settings.clientId,
        settings.domain
    )

    private val storage = SharedPreferencesStorage(appContext)
    private val credentialsManager = SecureCredentialsManager(appContext, auth0, storage)

    override val supportsAccountConsent: Boolean = false
    /**
     * Both URLs return only the bare domain. The hosted flow started in authenticate does the
     * actual navigation.
     */
    override val loginUrl: String
        get() = settings.domain
    override val registerUrl: String
        get() = settings.domain

    override suspend fun login(activity: Activity, urlParams: Map<String, String>?): UserCredentials? {
        return authenticate(activity)?.asUserCredentials()
    }

    override suspend fun register(activity: Activity, urlParams: Map<String, String>?): UserCredentials? {
        // This is the only difference from login: screen_hint=signup makes the hosted page open on
        // its sign-up screen.
        val parameters = mapOf("screen_hint" to "signup")
        return authenticate(activity, parameters)?.asUserCredentials()
    }

    /**
     * Stored credentials and status are cleared only after the browser logout succeeds. On
     * AuthenticationException both are left untouched and false is returned.
     */
    override suspend fun logout(activity: Activity): Boolean {
        return try {
            WebAuthProvider.logout(auth0)
                .withScheme(appContext.packageName)
                .await(activity)
            credentialsManager.clearCredentials()
            pageContextSubscriptionService.setStatus(0)
            true
        } catch (exception: AuthenticationException) {
            logError("Auth0 logout failed - ${exception.getCode()}")
            false
        }
    }

    override fun invalidateAuthToken() {
        // When this remote-config flag is off, the stored tokens survive and later reads can still
        // return them.
        if (remoteConfigRepository.isAccessDeniedLogoutEnabled) {
            credentialsManager.clearCredentials()
        }
    }

    override val userData: UserData
        get() = pageContextSubscriptionService.subscription

    override val userDataStream: Flow<UserData>
        get() = pageContextSubscriptionService.userDataStream

    override fun setPageContext(pageContext: PageContext) { /* do nothing */ }

    /**
     * getCredentials already maps CredentialsManagerException to null, so this catch only sees
     * other exceptions. Either way the caller gets no signal of failure.
     */
    override suspend fun forceRefresh() {
        try {
            getCredentials(forceRefresh = true)
        } catch (e: Exception) {
            logError(
                message = "Refreshing the access token failed",
                errorCode = ErrorCode.FailedRefreshError.code
            )
        }
    }

    /**
     * Returns null when no credentials can be obtained or they carry no user; the profile combines
     * the user fields with both raw tokens.
     */
    override suspend fun getUserInfo(): UserProfile? {
        val credentials = getCredentials() ?: return null
        val user = credentials.user ?: return null
        return UserProfile(
            id = user.id,
            name = user.name,
            firstName = user.givenName,
            lastName = user.familyName,
            nickname = user.nickname,
            email = user.email,
            idToken = credentials.idToken,
            accessToken = credentials.accessToken
        )
    }

    /**
     * Unlike getCredentials, a failure here also wipes the stored credentials, so later calls
     * behave as signed out.
     */
    override suspend fun getAuthTokens(): AuthTokens? =
        try {
            val credentials = credentialsManager.awaitCredentials()
            AuthTokens(credentials.idToken, credentials.accessToken)
        } catch (exception: CredentialsManagerException) {
            logError("Auth0 await credentials failed - ${exception.message}")
            credentialsManager.clearCredentials()
            null
        }

    override suspend fun getSessionTransferToken(): String? {
        logWarn("Auth0UserIdentityDataSource does not support \"getSessionTransferToken\"")
        return null
    }

    private suspend fun authenticate(activity: Activity, parameters: Map<String, Any> = emptyMap()): Credentials? {
        try {
            // Status is set before the browser opens and is not restored when login fails or is
            // cancelled.
            pageContextSubscriptionService.setStatus(-1)
            val credentials = WebAuthProvider.login(auth0)
                .withParameters(parameters)
                .withScheme(appContext.packageName)
                .withScope(AUTH0_SCOPE)
                .await(activity)

            // Missing refresh or id tokens are only logged; the credentials are still saved and
            // returned. Without a refresh token the manager cannot renew an expired access token.
            if (credentials.refreshToken.isNullOrBlank()) {
                logWarn(
                    message = "No refresh token received",
                    errorCode = ErrorCode.NoRefreshTokenInResponseError.code
                )
            }

            if (credentials.idToken.isBlank()) {
                val errorMessage = "No id token received"
                logWarn(
                    message = errorMessage,
                    errorCode = ErrorCode.NoAccountDataReturnedError.code
                )
            }

            credentialsManager.saveCredentials(credentials)

            return credentials
        } catch (exception: AuthenticationException) {
            logError(
                message = "Auth0 authentication failed - ${exception.getCode()}",
                metaData = parameters.mapValues { it.value.toString() }
            )
            // A user who cancels the browser sees no toast, and any other failure shows one. Both
            // paths return null, which login and register pass on.
            if (!exception.isCanceled) {
                Toast.makeText(
                    appContext,
                    appContext.getText(R.string.ERROR_MESSAGE_AUTHENTICATION_FAILED),
                    Toast.LENGTH_LONG
                ).show()
            }
            return null
        }
    }

    private suspend fun getCredentials(forceRefresh: Boolean = false): Credentials? {
        return try {
            // This call passes no scope, a minimum TTL of 0 and no extra parameters. With
            // forceRefresh true, the manager renews through the refresh token even while the
            // access token is still valid.
            credentialsManager?.awaitCredentials(null, 0, emptyMap(), forceRefresh)
        } catch (exception: CredentialsManagerException) {
            // Unlike getAuthTokens, a failure here leaves the stored credentials in place.
            logError("Auth0 await credentials failed - ${exception.message}")
            null
        }
    }

    companion object {
        /**
         * offline_access asks for the refresh token that authenticate checks for. openid, profile
         * and email supply the id token and the user fields read in getUserInfo.
         */
        private const val AUTH0_SCOPE = "openid profile email offline_access"
    }
}
