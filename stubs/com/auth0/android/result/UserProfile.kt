// Stand-in for the Auth0 SDK's user profile (see com/auth0/android/Auth0.kt), read from the
// id token's claims.
package com.auth0.android.result

class UserProfile(
    val id: String?,
    val name: String?,
    val givenName: String?,
    val familyName: String?,
    val nickname: String?,
    val email: String?,
)
