// Stand-in for the Auth0 SDK's credentials (see com/auth0/android/Auth0.kt). issue makes the
// tokens a login hands back, since there is no tenant to ask: unsigned JWTs for one stand-in
// reader, valid for an hour. The access token lists no subscribed accesses, so the reader has no
// subscription.
package com.auth0.android.result

import android.util.Base64
import com.auth0.android.Auth0
import java.util.Date
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

class Credentials(
    val idToken: String,
    val accessToken: String,
    val type: String,
    val refreshToken: String?,
    val expiresAt: Date,
    val scope: String?,
) {
    val user: UserProfile
        get() {
            val claims = JSONObject(String(Base64.decode(idToken.split(".")[1], Base64.URL_SAFE)))
            return UserProfile(
                id = claims.optString("sub"),
                name = claims.optString("name"),
                givenName = claims.optString("given_name"),
                familyName = claims.optString("family_name"),
                nickname = claims.optString("nickname"),
                email = claims.optString("email"),
            )
        }

    companion object {
        private const val LIFETIME_SECONDS = 3600L

        /**
         * The SDK's Credentials has no such factory. Here times are whole seconds, so issuing at
         * 10,500 ms gives iat 10 and expiresAt 3,610,000 ms.
         */
        fun issue(auth0: Auth0, user: UserProfile, refreshToken: String, scope: String?): Credentials {
            val now = System.currentTimeMillis() / 1000
            val expires = now + LIFETIME_SECONDS
            val issuer = "https://${auth0.domain}/"
            val idToken = jwt(
                JSONObject()
                    .put("iss", issuer).put("aud", auth0.clientId).put("sub", user.id)
                    .put("name", user.name).put("given_name", user.givenName).put("family_name", user.familyName)
                    .put("nickname", user.nickname).put("email", user.email)
                    .put("iat", now).put("exp", expires)
            )
            val accessToken = jwt(
                JSONObject()
                    .put("iss", issuer).put("sub", user.id).put("iat", now).put("exp", expires)
                    .put("https://velmevo.com/subscribed-accesses", JSONArray())
                    .put("https://velmevo.com/identity-levels", JSONArray().put("registered"))
            )
            return Credentials(idToken, accessToken, "Bearer", refreshToken, Date(expires * 1000), scope)
        }

        fun newRefreshToken(): String = UUID.randomUUID().toString()

        private fun jwt(claims: JSONObject): String {
            val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
            val header = Base64.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray(), flags)
            val payload = Base64.encodeToString(claims.toString().toByteArray(), flags)
            return "$header.$payload.stand-in"
        }
    }
}
