// Stand-in for the Auth0 SDK's hosted login (see com/auth0/android/Auth0.kt). There is no browser
// page to sign in on: login completes at once for the stand-in reader, and logout at once too.
package com.auth0.android.provider

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile

object WebAuthProvider {
    @JvmStatic
    fun login(account: Auth0) = Builder(account)

    @JvmStatic
    fun logout(account: Auth0) = LogoutBuilder()

    class Builder internal constructor(private val account: Auth0) {
        private var scope: String? = null

        fun withParameters(parameters: Map<String, Any?>) = this

        fun withScheme(scheme: String) = this

        fun withScope(scope: String) = apply { this.scope = scope }

        suspend fun await(context: Context): Credentials =
            Credentials.issue(account, READER, Credentials.newRefreshToken(), scope)
    }

    class LogoutBuilder internal constructor() {
        fun withScheme(scheme: String) = this

        suspend fun await(context: Context) = Unit
    }

    private val READER = UserProfile(
        id = "auth0|stand-in-reader",
        name = "Stand-in Reader",
        givenName = "Stand-in",
        familyName = "Reader",
        nickname = "reader",
        email = "reader@example.com",
    )
}
