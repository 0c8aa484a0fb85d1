// Stand-in for the Auth0 SDK's credentials manager error (see com/auth0/android/Auth0.kt).
package com.auth0.android.authentication.storage

class CredentialsManagerException(message: String) : Exception(message)
