/*
 * Keeps account-consent state in a key-value Settings store under two fixed keys. One holds a
 * string-and-int impression pair stored as JSON text, the other a plain account id string. Getters
 * return null when their key is absent, puts overwrite the earlier value, and deletes remove the
 * key.
 */
package com.velmevo.oneapps.sharedsdk.accountconsent.service

import com.russhwolf.settings.Settings
import kotlinx.serialization.json.Json

class StoredSettingsService(private val settings: Settings, private val json: Json) {

    private companion object {
        const val CONSENT_IMPRESSION = "StoredSettingsService.AccountConsent.Impression"
        const val ACCOUNT_ID = "StoredSettingsService.AccountConsent.AccountId"
    }

    /**
     * Returns null without decoding when the key is missing. Otherwise it decodes with the same
     * serializer the put uses, so stored pairs read back unchanged.
     */
    fun getConsentImpression(): Pair<String, Int>? {
        return settings.getStringOrNull(CONSENT_IMPRESSION)?.let { value ->
            json.decodeFromString(ImpressionPairSerializer, value)
        }
    }

    fun putConsentImpression(impressions: Pair<String, Int>) {
        settings.putString(
            CONSENT_IMPRESSION,
            json.encodeToString(ImpressionPairSerializer, impressions)
        )
    }

    fun existsConsentImpression(): Boolean = settings.hasKey(CONSENT_IMPRESSION)

    fun deleteConsentImpression() {
        settings.remove(CONSENT_IMPRESSION)
    }

    fun getAccountId(): String? = settings.getStringOrNull(ACCOUNT_ID)

    fun putAccountId(accountId: String) {
        settings.putString(ACCOUNT_ID, accountId)
    }

    fun deleteAccountId() {
        settings.remove(ACCOUNT_ID)
    }
}
