// Stand-in for the Auth0 Android SDK 3.x (com.auth0.android:auth0), whose 3.x line no registry
// serves. The account holds only the tenant's client id and domain; no request leaves the app.
package com.auth0.android

class Auth0 private constructor(val clientId: String, val domain: String) {
    companion object {
        @JvmStatic
        fun getInstance(clientId: String, domain: String): Auth0 = Auth0(clientId, domain)
    }
}
