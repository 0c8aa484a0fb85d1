/*
 * Signs users in and out through Auth0's browser login, keeps their tokens in encrypted
 * shared-preference storage, and derives a subscription status from claims in the access token.
 * Login and register add the brand's identity-level parameters to the caller's parameters and both
 * run through authenticate, which completes the browser flow, saves the credentials and publishes
 * subscription data. Token reads (getAuthTokens, getUserInfo, forceRefresh) go through
 * getCredentials, which logs what storage holds and then asks the credentials manager for
 * credentials, refreshing them if needed. A single mutex serializes the paths that save, clear or
 * fetch credentials, and updateSubscription pushes the resulting UserData onto a state flow from a
 * private coroutine scope. If the Auth0 domain or client id resource is blank, no Auth0 client is
 * built, and the token and login calls return null or false.
 */
package be.velmevo.core.data.datasources.authentication

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.widget.Toast

import be.velmevo.core.R
import be.velmevo.core.data.models.authentication.AuthTokens
import be.velmevo.core.data.models.authentication.UserCredentials
import be.velmevo.core.data.models.authentication.UserProfile
import be.velmevo.core.data.models.subscription.UserData
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.services.consent.SharedCodebaseSecureStorageService
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.extensions.asUserCredentials
import be.velmevo.core.utils.debug.NonFatalReporter
import be.velmevo.core.utils.debug.RemoteLogsReporter

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.CryptoUtilWrapper
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.jwt.JWT
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.models.ErrorCode

import dagger.Lazy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class CiamUserIdentityDataSource(
    private val appContext: Context,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val trackingService: Lazy<TrackingService>,
    private val brandInfo: Lazy<BrandInfo>,
    environment: Environment,
    private val sharedCodebaseSecureStorageService: SharedCodebaseSecureStorageService
) : UserIdentityDataSource {

    override val supportsAccountConsent: Boolean = true
    /**
     * Picks the Auth0 domain and client id from string resources for the build's environment. Test
     * and PlanB share the test resources.
     */
    private val settings = when(environment) {
        Environment.Prod -> Auth0Settings(
            domain = appContext.getString(R.string.auth0_domain_prod),
            clientId = appContext.getString(R.string.auth0_client_id_prod),
        )
        Environment.Test, Environment.PlanB -> Auth0Settings(
            domain = appContext.getString(R.string.auth0_domain_test),
            clientId = appContext.getString(R.string.auth0_client_id_test),
        )
        Environment.DevTest -> Auth0Settings(
            domain = appContext.getString(R.string.auth0_domain_devtest),
            clientId = appContext.getString(R.string.auth0_client_id_devtest),
        )
    }
    /**
     * Stays null when either value is blank. Every public path checks this field or
     * credentialsManager before it touches Auth0.
     */
    private val auth0: Auth0? = if (settings.clientId.isNotBlank() && settings.domain.isNotBlank()) {
        Auth0.getInstance(
            clientId = settings.clientId,
            domain = settings.domain,
        )
    } else {
        null
    }
    /**
     * The credentials manager, the crypto wrapper and the direct key reads further down all share
     * this one preferences store. That is how the diagnostic readers can see what the manager has
     * saved.
     */
    private val storage = SharedPreferencesStorage(appContext)
    private val credentialsManager = auth0?.let {
        SecureCredentialsManager(
            context = appContext,
            auth0 = it,
            storage = storage
        )
    }
    /**
     * Built only on first use, in getCredentialsFromStorage, where it decrypts the stored
     * credentials blob for logging.
     */
    private val cryptoUtilWrapper by lazy {
        CryptoUtilWrapper(
            context = appContext,
            storage = storage
        )
    }
    /**
     * No dispatcher is given, so launches run on Dispatchers.Default. SupervisorJob keeps one
     * failing launch from cancelling the scope for later ones.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob())
    /**
     * ignoreUnknownKeys lets stored credential JSON with extra fields still decode into
     * OptionalCredentials.
     */
    private val jsonParser = Json {
        ignoreUnknownKeys = true
    }

    /**
     * updateSubscription only ever writes 0 or 1, so a status of -1 means no update has been
     * published yet.
     */
    private val mutableUserDataStream = MutableStateFlow(UserData(
        subscriptionStatus = -1,
        subscriptionType = null,
        identityLevels = null
    ))
    override val userDataStream: Flow<UserData> = mutableUserDataStream

    /**
     * kotlinx Mutex is not reentrant. Code that already holds it, such as getCredentials under its
     * callers, must not try to take it again, and authenticate takes it only around the save.
     */
    private val mutatingCredentialsMutex = Mutex()

    private data class Auth0Settings(val clientId: String, val domain: String)

    /**
     * Returns null when Auth0 is unconfigured or authentication fails or is cancelled. Otherwise
     * it returns the new credentials mapped to UserCredentials.
     */
    override suspend fun login(activity: Activity, urlParams: Map<String, String>?): UserCredentials? {
        RemoteLogsReporter.log("Auth0 login called")
        val params = mapOf(
            "login_identity_level" to brandInfo.get().loginIdentityLevel,
            "register_identity_level" to brandInfo.get().registerIdentityLevel,
        )

        // With map plus, the right-hand entries win. If the caller passes login_identity_level,
        // the brand's value replaces it.
        val updatedUrlParams = (urlParams ?: mapOf()) + params

        val credentials = authenticate(
            activity,
            updatedUrlParams,
        )
        return credentials?.asUserCredentials()
    }

    /**
     * Same as login, except that the registration success or failure tracking events are sent.
     */
    override suspend fun register(activity: Activity, urlParams: Map<String, String>?): UserCredentials? {
        RemoteLogsReporter.log("Auth0 register called")
        val params = mapOf(
            "login_identity_level" to brandInfo.get().loginIdentityLevel,
            "register_identity_level" to brandInfo.get().registerIdentityLevel,
        )

        val updatedUrlParams = (urlParams ?: mapOf()) + params

        val credentials = authenticate(
            activity,
            updatedUrlParams,
            isRegistration = true,
        )
        return credentials?.asUserCredentials()
    }

    override suspend fun getSessionTransferToken(): String? {
        if (credentialsManager == null) {
            return null
        }
        // lock sits before the try, so the finally block unlocks only a lock this call actually
        // acquired.
        mutatingCredentialsMutex.lock()
        try {
            RemoteLogsReporter.log("Auth0 getSessionTransferToken called")
            // Any exception, including one from the SSO exchange, is reported and turned into
            // null. The caller cannot tell it apart from an unconfigured client.
            val credentials = credentialsManager.awaitSsoCredentials()
            RemoteLogsReporter.log("Auth0 session transfer token obtained")
            return credentials.sessionTransferToken
        } catch (e: Exception) {
            NonFatalReporter.report(e)
            logError("Failed to get session transfer token: ${e.message}")
            return null
        } finally {
            mutatingCredentialsMutex.unlock()
        }
    }

    override suspend fun logout(activity: Activity): Boolean {
        if (auth0 == null) {
            return false
        }
        mutatingCredentialsMutex.lock()
        try {
            RemoteLogsReporter.log("Auth0 logout called")
            // The redirect scheme is the package name with underscores changed to hyphens, for
            // example "be.velmevo_app" becomes "be.velmevo-app". It has to match the scheme used
            // in authenticate.
            WebAuthProvider
                .logout(auth0)
                .withScheme(appContext.packageName.replace("_","-"))
                .await(activity)
            RemoteLogsReporter.log("Auth0 logout called, clearing credentials")
            // Local state is cleared only after the browser logout succeeds. If that step throws
            // AuthenticationException, stored credentials and the secure-storage keys stay in
            // place.
            credentialsManager?.clearCredentials()
            updateSubscription(null)
            sharedCodebaseSecureStorageService.clearValue("cj-data-storage-key")
            sharedCodebaseSecureStorageService.clearValue("cj-data-storage-key_timestamp")
            return true
        } catch (exception: AuthenticationException) {
            NonFatalReporter.report(exception)
            logError("Auth0 logout failed - ${exception.code}")
            return false
        } finally {
            mutatingCredentialsMutex.unlock()
        }
    }

    // Clears the stored credentials, only when access-denied logout is enabled in the remote config.
    override fun invalidateAuthToken() {
        if (!remoteConfigRepository.isAccessDeniedLogoutEnabled) {
            return
        }
        // Runs without waiting: the method returns before the credentials are cleared, and the
        // clearing waits for any credential operation in progress.
        coroutineScope.launch {
            mutatingCredentialsMutex.withLock {
                RemoteLogsReporter.log("Auth0 invalidateAuthToken called, clearing credentials")
                credentialsManager?.clearCredentials()
                updateSubscription(null)
            }
        }
    }

    /**
     * A snapshot of the latest published value. It can lag behind, because updateSubscription
     * publishes from a launched coroutine.
     */
    override val userData: UserData
        get() = mutableUserDataStream.value

    override suspend fun forceRefresh() {
        mutatingCredentialsMutex.withLock {
            RemoteLogsReporter.log("Auth0 forceRefresh called")
            // forceRefresh makes the manager renew tokens even if they have not expired.
            // getCredentials publishes the result itself, and this publishes it once more.
            getCredentials(forceRefresh = true).also {
                updateSubscription(it)
            }
        }
    }

    override suspend fun getUserInfo(): UserProfile? {
        return mutatingCredentialsMutex.withLock {
            RemoteLogsReporter.log("Auth0 getUserInfo called")
            // Returns null when there are no credentials, or when the credentials carry no decoded
            // user.
            getCredentials()?.let { credentials ->
                credentials.user?.let {
                    UserProfile(
                        id = it.id,
                        name = it.name,
                        firstName = it.givenName,
                        lastName = it.familyName,
                        nickname = it.nickname,
                        email = it.email,
                        idToken = credentials.idToken,
                        accessToken = credentials.accessToken
                    )
                }
            }
        }
    }

    override suspend fun getAuthTokens(): AuthTokens? {
        if (credentialsManager == null) {
            return null
        }
        return mutatingCredentialsMutex.withLock {
            RemoteLogsReporter.log("Auth0 getAuthTokens called")
            val credentials = getCredentials()
            // Null comes from a missing manager or a CredentialsManagerException, such as expired
            // tokens that cannot be refreshed. Clearing storage then makes later calls start from
            // a logged-out state.
            if (credentials == null) {
                updateSubscription(null)
                RemoteLogsReporter.log("Auth0 getAuthTokens clearing credentials")
                credentialsManager.clearCredentials()
                return@withLock null
            }
            updateSubscription(credentials)
            return@withLock AuthTokens(
                idToken = credentials.idToken,
                accessToken = credentials.accessToken
            )
        }
    }

    /**
     * Runs the Auth0 browser login and, on success, saves and publishes the credentials. Returns
     * null when Auth0 is unconfigured or AuthenticationException is thrown.
     */
    private suspend fun authenticate(activity: Activity, parameters: Map<String, Any?> = emptyMap(), isRegistration: Boolean = false) : Credentials? {
        if (auth0 == null) {
            return null
        }
        return try {
            RemoteLogsReporter.log("Auth0 authenticate called")
            val credentials = WebAuthProvider
                .login(auth0)
                .withParameters(parameters + ("ui_locales" to brandInfo.get().oauthLocale))
                .withScheme(appContext.packageName.replace("_","-"))
                .withScope("openid profile email offline_access")
                .await(activity)
            // Only the last eight characters of the refresh token are logged, and the text reads
            // "null" when there is none.
            RemoteLogsReporter.log("Auth0 authenticate got credentials with refresh token: ${credentials.refreshToken?.takeLast(8)}, ")
            if (credentials.refreshToken.isNullOrBlank()) {
                NonFatalReporter.report(Exception("No refresh token received"))
                logWarn("No refresh token received", errorCode = ErrorCode.NoRefreshTokenInResponseError.code)
            }
            if (credentials.idToken.isBlank()) {
                NonFatalReporter.report(Exception("No id token received"))
                logWarn("No id token received", errorCode = ErrorCode.NoAccountDataReturnedError.code)
            }
            if (isRegistration){
                trackingService.get().trackRegisterSuccess("", "")
            } else {
                trackingService.get().trackLoginSuccess("", "")
            }
            // The mutex is held only around saving, not during the browser flow. Other token calls
            // are not blocked while the user is in the browser.
            mutatingCredentialsMutex.withLock {
                RemoteLogsReporter.log("Auth0 calling saveCredentials from authenticate")
                credentialsManager?.saveCredentials(credentials)
                updateSubscription(credentials)
            }
            credentials
        } catch(exception: AuthenticationException) {
            // Each log entry is keyed by the parameter name, and its value is the whole entry's
            // text in "key=value" form.
            logError("Auth0 authentication failed - ${exception.code}", buildMap {
                parameters.forEach { put(it.key, it.toString()) }
            })
            if (isRegistration) {
                trackingService.get().trackRegisterFail("", "", exception.message ?: "Unknown error")
            } else {
                trackingService.get().trackLoginFail("", "", exception.message ?: "Unknown error")
            }
            // Don't report error when user manually canceled the login
            if (!exception.isCanceled) {
                NonFatalReporter.report(exception)
                // A failed login shows a long toast with the generic authentication error text. A
                // cancelled one only gets tracked.
                Toast.makeText(appContext, appContext.getText(R.string.ERROR_MESSAGE_AUTHENTICATION_FAILED), Toast.LENGTH_LONG).show()
            }
            null
        }
    }

    /**
     * Each caller holds the mutex. Fetches credentials from the manager, refreshing when they have
     * expired or when forceRefresh is set, and publishes the result. Returns null if there is no
     * manager or CredentialsManagerException is thrown; other exceptions propagate.
     */
    private suspend fun getCredentials(forceRefresh: Boolean = false) : Credentials? {
        try {
            val oldCredentials = getCredentialsFromStorage()
            // A diagnostic snapshot of storage before the fetch. Tokens are cut to their last
            // eight characters so the log never holds a full token.
            val storageStatus = mapOf(
                "forceRefresh" to forceRefresh.toString(),
                "hasValidCredentials" to credentialsManager?.hasValidCredentials().toString(),
                "canRefresh" to getCanRefreshFromStorage().toString(),
                "expiresAt" to getExpiresAtFromStorage().toString(),
                "refreshToken" to oldCredentials?.refreshToken?.takeLast(8),
                "idToken" to oldCredentials?.idToken?.takeLast(8),
                "scope" to oldCredentials?.scope,
                "expiresAt" to oldCredentials?.expiresAt,
            )
            RemoteLogsReporter.log("Auth0 await credentials: $storageStatus")
            // The arguments are no scope override, a minimum time-to-live of 0 (refresh only once
            // expired), no extra refresh parameters, and the forceRefresh flag.
            return credentialsManager?.awaitCredentials(
                null,
                0,
                emptyMap(),
                forceRefresh
            ).also {
                val status = mapOf(
                    "refreshToken" to it?.refreshToken?.takeLast(8),
                    "idToken" to it?.idToken?.takeLast(8),
                    "scope" to it?.scope,
                    "expiresAt" to it?.expiresAt
                )
                RemoteLogsReporter.log("Auth0 got credentials: $status")
                // Reports a missing refresh token in the result as well as a null result, since
                // both leave isNullOrBlank true.
                if (it?.refreshToken.isNullOrBlank()) {
                    NonFatalReporter.report(Exception("No new refresh token received"))
                }
                updateSubscription(it)
            }
        } catch (exception: CredentialsManagerException) {
            NonFatalReporter.report(exception)
            logError("Auth0 await credentials failed - ${exception.message}")
            return null
        }
    }

    /**
     * Set through setPageContext. While it is null, any access token that decodes counts as
     * subscribed.
     */
    private var subscriptionIndicator: String? = null

    /**
     * Publishes UserData asynchronously and returns before the value changes. Null credentials
     * mean status 0 with no subscription type or identity levels.
     */
    private fun updateSubscription(credentials: Credentials?) {
        coroutineScope.launch {
            if (credentials == null) {
                mutableUserDataStream.value = UserData(
                    subscriptionStatus = 0,
                    subscriptionType = null,
                    identityLevels = null
                )
                return@launch
            }

            // Example: with indicator "premium" and the claim ["basic","premium"], the status is 1
            // and the type is "basic,premium". With ["basic"] the status is 0 and the type is the
            // same list. With no indicator the status is 1. A JWT decode or claim failure gives
            // status 0 and empty identity levels.
            mutableUserDataStream.value = try {
                val jwt = JWT(credentials.accessToken)
                val subscribedTo = jwt.getClaim("https://velmevo.com/subscribed-accesses").asList(String::class.java)
                val identityLevels = jwt.getClaim("https://velmevo.com/identity-levels").asList(String::class.java)

                if (subscriptionIndicator != null) {
                    if (!subscribedTo.contains(subscriptionIndicator)){
                        UserData(
                            subscriptionStatus = 0,
                            subscriptionType = subscribedTo.joinToString(","),
                            identityLevels = identityLevels
                        )
                    } else {
                        UserData(
                            subscriptionStatus = 1,
                            subscriptionType = subscribedTo.joinToString(","),
                            identityLevels = identityLevels
                        )
                    }
                } else {
                    UserData(
                        subscriptionStatus = 1,
                        subscriptionType = subscribedTo.joinToString(","),
                        identityLevels = identityLevels
                    )
                }
            } catch (exception: Exception) {
                logError("Failed to get subscription status")
                UserData(
                    subscriptionStatus = 0,
                    subscriptionType = null,
                    identityLevels = emptyList()
                )
            }
        }
    }

    /**
     * The login and register URLs are both just the configured Auth0 domain.
     */
    override val loginUrl: String
        get() = settings.domain

    override val registerUrl: String
        get() = settings.domain

    /**
     * Only changes how later updateSubscription calls judge the token. Data already published is
     * not recomputed.
     */
    override fun setPageContext(pageContext: PageContext) {
        this.subscriptionIndicator = pageContext.subscriptionIndicator
    }

    /**
     * Reads the can-refresh flag straight from the storage key the Auth0 SDK writes. Used only in
     * the log snapshot, and any read failure becomes null.
     */
    private fun getCanRefreshFromStorage(): Boolean? {
        return try {
            storage.retrieveBoolean("com.auth0.credentials_can_refresh")
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Same as above for the access token's expiry time, giving null when it cannot be read.
     */
    private fun getExpiresAtFromStorage(): Long? {
        return try {
            storage.retrieveLong("com.auth0.credentials_access_token_expires_at")
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Every field is nullable with a default, so partial or older stored JSON still decodes for
     * logging.
     */
    @Serializable
    private data class OptionalCredentials constructor(
        @SerialName(value = "id_token") val idToken: String? = null,
        @SerialName(value = "access_token") val accessToken: String? = null,
        @SerialName(value = "token_type") val type: String? = null,
        @SerialName(value = "refresh_token") val refreshToken: String? = null,
        @SerialName(value = "expires_at") val expiresAt: String? = null,
        val scope: String? = null
    )

    /**
     * Turns the stored blob into readable credentials: Base64 decode, then decrypt, then read as
     * UTF-8 JSON, then deserialize. A blank entry gives null, and any Throwable along the way is
     * reported and also gives null.
     */
    private fun getCredentialsFromStorage(): OptionalCredentials? {
        try {
            val encoded = storage.retrieveString("com.auth0.credentials")
            if (encoded.isNullOrBlank()) {
                return null
            }
            val bytes = Base64.decode(encoded, Base64.DEFAULT)
            val json = String(cryptoUtilWrapper.decrypt(bytes), Charsets.UTF_8)
            return jsonParser.decodeFromString<OptionalCredentials>(json)
        } catch (throwable: Throwable) {
            NonFatalReporter.report(throwable)
            return null
        }
    }
}
