package com.velmevo.oneapps.cueappsdk.domain.external.authentication.models

/** The tokens of the signed-in user; both null when nobody is signed in. */
data class AuthTokens(
    val idToken: String?,
    val accessToken: String?,
)

/** What the platform's sign-in flow needs: the activity it starts from. */
class PlatformAuthenticationArguments(
    val activity: android.app.Activity,
)
