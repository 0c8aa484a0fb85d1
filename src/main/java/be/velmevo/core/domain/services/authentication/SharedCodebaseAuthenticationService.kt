/*
 * Adapts the user repository to the SDK's AuthenticationService interface for this app. The
 * profile getters read the repository's current user state and return an empty string when that
 * state is not LoggedIn. On construction it starts a main-dispatcher coroutine that collects the
 * user state stream for the object's whole lifetime. It republishes each state as a logged-in
 * boolean through isLoggedInPublisher. Login adds internal UTM tracking values to the caller's
 * parameters before delegating to the repository, while logout and token invalidation pass
 * straight through.
 */
package be.velmevo.core.domain.services.authentication

import be.velmevo.core.data.datasources.authentication.UserIdentityDataSource
import be.velmevo.core.data.models.authentication.UserProfile
import be.velmevo.core.data.models.authentication.UserState
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.usecases.authentication.IsLoginEnabledUseCase
import be.velmevo.core.utils.debug.RemoteLogsReporter
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.models.AuthTokens
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.models.PlatformAuthenticationArguments
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.publishers.BooleanPublisher
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class SharedCodebaseAuthenticationService @Inject constructor(
    private val userRepository: UserRepository,
    private val userIdentityDataSource: UserIdentityDataSource,
    private val isLoginEnabledUseCase: IsLoginEnabledUseCase,
    private val trackingService: Lazy<TrackingService>
) : AuthenticationService {

    /**
     * Fed only by loggedInStateChanged; subscribers receive true for a LoggedIn state and false
     * for every other UserState.
     */
    override val isLoggedInPublisher = BooleanPublisher()

    /**
     * The publisher property is declared above this block, so it is already set when the collector
     * started here first publishes.
     */
    init {
        observeUserState()
    }

    override val userId: String
        get() = userProfile?.id.orEmpty()

    override val userFirstName: String
        get() = userProfile?.firstName.orEmpty()

    override val userLastName: String
        get() = userProfile?.lastName.orEmpty()

    override val userNickName: String
        get() = userProfile?.nickname.orEmpty()

    /**
     * Each call is first reported to the remote log, and the let only sequences that call before
     * the token lookup. Repository tokens are copied into the SDK's AuthTokens type, and the
     * result is null when the repository has none.
     */
    override suspend fun getAuthTokens(): AuthTokens? = RemoteLogsReporter.log("SharedCodebaseAuthenticationService getAuthTokens called").let {
        userRepository.getAuthTokens()?.let { AuthTokens(it.idToken, it.accessToken) }
    }

    override val userEmail: String
        get() = userProfile?.email.orEmpty()

    override fun invalidateAuthToken() {
        userIdentityDataSource.invalidateAuthToken()
    }

    override val isLoggedIn: Boolean
        get() = userRepository.isLoggedIn

    override val isLoginEnabled: Boolean
        get() = isLoginEnabledUseCase.execute()

    override val loginUrl: String
        get() = userRepository.getLoginUrl()

    override suspend fun login(
        androidAuthenticationArguments: PlatformAuthenticationArguments,
        trackingParams: Map<EventParameters, String>,
        utmInternal: String
    ) {
        // Tracking keys become their enum names, then three utm_ keys are appended, and plus lets
        // these override any same-named key. For example, {X to "1"} with utmInternal "menu"
        // yields X=1, utm_internal=menu, utm_prsid=<session id>, utm_cid=<device uuid>. The
        // tracking service is only resolved here, through Dagger's Lazy, which returns the same
        // instance on both get() calls.
        with(androidAuthenticationArguments) {
            userRepository.login(
                activity,
                urlParams = trackingParams.mapKeys { it.key.name }.plus(mapOf(
                    "utm_internal" to utmInternal,
                    "utm_prsid" to trackingService.get().sessionId,
                    "utm_cid" to trackingService.get().deviceInfo.deviceUuid
                ))
            )
        }
    }

    override suspend fun logout(androidAuthenticationArguments: PlatformAuthenticationArguments) {
        with(androidAuthenticationArguments) {
            userRepository.logout(activity)
        }
    }

    private fun observeUserState() {
        // This scope is never cancelled, so collection lasts as long as the singleton.
        // SupervisorJob keeps a failure in this scope's other children from cancelling it.
        CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            userRepository.userStateStream
                .collect {
                    loggedInStateChanged(it is UserState.LoggedIn)
                }
        }
    }

    /**
     * This reads the stream's current value on each access, so the getters reflect the latest
     * state even before the collector has run.
     */
    private val userProfile: UserProfile?
        get() = (userRepository.userStateStream.value as? UserState.LoggedIn)?.userProfile

    internal fun loggedInStateChanged(newState: Boolean) {
        isLoggedInPublisher.publish(newState)
    }
}
