// Stand-in for the Auth0 SDK's credentials manager (see com/auth0/android/Auth0.kt). It keeps the
// credentials as Base64 JSON under the real SDK's keys and renews them locally, since there is no
// token server: a renewal issues fresh stand-in tokens for the same user.
package com.auth0.android.authentication.storage

import android.content.Context
import android.util.Base64
import com.auth0.android.Auth0
import com.auth0.android.result.Credentials
import com.auth0.android.result.SSOCredentials
import java.util.Date
import org.json.JSONObject

class SecureCredentialsManager(context: Context, private val auth0: Auth0, private val storage: SharedPreferencesStorage) {

    fun saveCredentials(credentials: Credentials) {
        val json = JSONObject()
            .put("id_token", credentials.idToken)
            .put("access_token", credentials.accessToken)
            .put("token_type", credentials.type)
            .put("refresh_token", credentials.refreshToken)
            .put("expires_at", credentials.expiresAt.time.toString())
            .put("scope", credentials.scope)
        storage.store(KEY_CREDENTIALS, Base64.encodeToString(json.toString().toByteArray(), Base64.DEFAULT))
        storage.store(KEY_EXPIRES_AT, credentials.expiresAt.time)
        storage.store(KEY_CAN_REFRESH, credentials.refreshToken != null)
    }

    fun clearCredentials() {
        storage.remove(KEY_CREDENTIALS)
        storage.remove(KEY_EXPIRES_AT)
        storage.remove(KEY_CAN_REFRESH)
    }

    fun hasValidCredentials(): Boolean = stored() != null

    suspend fun awaitCredentials(): Credentials = awaitCredentials(null, 0, emptyMap(), false)

    /**
     * Expired or force-refreshed credentials are renewed when a refresh token is stored.
     */
    suspend fun awaitCredentials(scope: String?, minTtl: Int, parameters: Map<String, String>, forceRefresh: Boolean): Credentials {
        val credentials = stored() ?: throw CredentialsManagerException("No Credentials were previously set.")
        val expiresSoon = credentials.expiresAt.time - minTtl * 1000L <= System.currentTimeMillis()
        if (!forceRefresh && !expiresSoon) return credentials
        val refreshToken = credentials.refreshToken
            ?: throw CredentialsManagerException("Credentials need to be renewed but no Refresh Token is available to renew them.")
        return Credentials.issue(auth0, credentials.user, refreshToken, credentials.scope).also { saveCredentials(it) }
    }

    /**
     * A session transfer token comes only from the tenant's server, which the stand-in lacks.
     */
    suspend fun awaitSsoCredentials(): SSOCredentials =
        throw CredentialsManagerException("The stand-in has no server to exchange the refresh token with.")

    private fun stored(): Credentials? {
        val encoded = storage.retrieveString(KEY_CREDENTIALS) ?: return null
        val json = JSONObject(String(Base64.decode(encoded, Base64.DEFAULT)))
        return Credentials(
            idToken = json.getString("id_token"),
            accessToken = json.getString("access_token"),
            type = json.getString("token_type"),
            refreshToken = json.optString("refresh_token").takeIf { it.isNotEmpty() },
            expiresAt = Date(json.getString("expires_at").toLong()),
            scope = json.optString("scope").takeIf { it.isNotEmpty() },
        )
    }

    private companion object {
        const val KEY_CREDENTIALS = "com.auth0.credentials"
        const val KEY_EXPIRES_AT = "com.auth0.credentials_access_token_expires_at"
        const val KEY_CAN_REFRESH = "com.auth0.credentials_can_refresh"
    }
}
