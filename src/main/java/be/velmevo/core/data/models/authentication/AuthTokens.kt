/*
 * Pairs an id token with an access token, both required non-null strings.
 */
package be.velmevo.core.data.models.authentication

data class AuthTokens(
    val idToken: String,
    val accessToken: String,
)
