// Stand-in for the Auth0 SDK's session transfer credentials (see com/auth0/android/Auth0.kt).
package com.auth0.android.result

class SSOCredentials(val sessionTransferToken: String)
