/*
 * Declares the contract for the signed-in user's identity: a current `UserData` snapshot and a
 * stream of its changes, auth and session-transfer tokens, profile lookup, and forced refresh.
 * Login, register and logout take an `Activity`, and login and register also take URL parameters;
 * the login and register URLs can be fetched without starting the flow.
 */
package be.velmevo.core.data.datasources.authentication

import android.app.Activity
import be.velmevo.core.data.models.authentication.AuthTokens
import be.velmevo.core.data.models.authentication.UserCredentials
import be.velmevo.core.data.models.authentication.UserProfile
import be.velmevo.core.data.models.subscription.UserData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import kotlinx.coroutines.flow.Flow

interface UserIdentityDataSource {

    val userData: UserData

    val userDataStream: Flow<UserData>

    val supportsAccountConsent: Boolean

    suspend fun getAuthTokens(): AuthTokens?

    suspend fun getSessionTransferToken(): String?

    fun invalidateAuthToken()

    suspend fun getUserInfo(): UserProfile?

    suspend fun forceRefresh()

    /**
     * Login and registration both resolve to `UserCredentials` and suspend until the flow started
     * from the given `Activity` returns.
     */
    suspend fun login(activity: Activity, urlParams: Map<String, String>?): UserCredentials?

    suspend fun register(activity: Activity, urlParams: Map<String, String>?): UserCredentials?

    suspend fun logout(activity: Activity): Boolean

    fun setPageContext(pageContext: PageContext)

    val loginUrl: String

    val registerUrl: String
}
