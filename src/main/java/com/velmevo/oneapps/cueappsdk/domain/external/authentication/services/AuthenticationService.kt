/*
 * Declares the contract an app implements to connect its login system to the SDK. It has
 * suspending login and logout calls that take platform arguments, read-only user details and login
 * state, a publisher for login-state changes, and access to auth tokens.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.authentication.services

import com.velmevo.oneapps.cueappsdk.domain.external.authentication.models.AuthTokens
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.models.PlatformAuthenticationArguments
import com.velmevo.oneapps.cueappsdk.domain.external.publishers.BooleanPublisher
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters

interface AuthenticationService {
    /**
     * trackingParams defaults to an empty map, but utmInternal has no default and comes after it,
     * so a caller that leaves out trackingParams must pass utmInternal by name.
     */
    suspend fun login(
        platformAuthenticationArguments: PlatformAuthenticationArguments,
        trackingParams: Map<EventParameters, String> = mapOf(),
        utmInternal: String
    )

    suspend fun logout(
        platformAuthenticationArguments: PlatformAuthenticationArguments
    )

    val isLoggedInPublisher: BooleanPublisher

    val isLoggedIn: Boolean

    val isLoginEnabled: Boolean

    val userId: String

    val userEmail: String

    val userFirstName: String

    val userLastName: String

    val userNickName: String

    val loginUrl: String

    /**
     * The return type is nullable, so callers must handle the case where no tokens are returned.
     */
    suspend fun getAuthTokens(): AuthTokens?

    fun invalidateAuthToken()
}
