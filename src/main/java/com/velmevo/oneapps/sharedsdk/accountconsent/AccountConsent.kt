package com.velmevo.oneapps.sharedsdk.accountconsent

import android.content.Context
import android.content.SharedPreferences
import com.russhwolf.settings.Settings
import com.velmevo.oneapps.sharedsdk.accountconsent.model.ConsentStatus
import com.velmevo.oneapps.sharedsdk.accountconsent.model.PopupInfoGrouped
import com.velmevo.oneapps.sharedsdk.accountconsent.service.StoredSettingsService
import com.velmevo.oneapps.sharedsdk.core.model.AppInfo
import com.velmevo.oneapps.sharedsdk.core.model.Brand
import com.velmevo.oneapps.sharedsdk.core.model.BrandInfo
import com.velmevo.oneapps.sharedsdk.core.model.toBrandInfo
import kotlinx.serialization.json.Json

/**
 * The brand group's account consent: the popup asks for it once the user has been seen
 * [BrandInfo.accountConsentPopupTrigger] times without answering; an answer is kept per account.
 * The impressions (account id and count) are kept by [StoredSettingsService] in the same preferences.
 */
class AccountConsent(
    private val brandInfo: BrandInfo,
    private val preferences: SharedPreferences,
) {
    companion object {
        const val CONSENT_VERSION = "1"
    }

    private val storedSettings = StoredSettingsService(SharedPreferencesSettings(preferences), Json)

    suspend fun showGroupPopup(accountId: String, authToken: String): PopupInfoGrouped? {
        // Brands outside the groups have no purpose and never show the popup.
        val consentId = runCatching { brandInfo.accountConsentPurposeId }.getOrNull() ?: return null
        if (accountId.isEmpty() || authToken.isEmpty()) return null
        if (preferences.contains(statusKey(accountId, consentId))) return null
        val impressions = (storedSettings.getConsentImpression()?.takeIf { it.first == accountId }?.second ?: 0) + 1
        storedSettings.putConsentImpression(accountId to impressions)
        return if (impressions >= brandInfo.accountConsentPopupTrigger) {
            PopupInfoGrouped(consentId, CONSENT_VERSION)
        } else {
            null
        }
    }

    suspend fun setConsent(
        accountId: String,
        consentId: String,
        status: ConsentStatus,
        consentVersion: String,
        token: String,
    ) {
        if (token.isEmpty()) return
        preferences.edit().putString(statusKey(accountId, consentId), "${status.name}:$consentVersion").apply()
    }

    private fun statusKey(accountId: String, consentId: String) = "status.$accountId.$consentId"
}

fun AccountConsent.Companion.create(
    context: Context,
    brand: Brand,
    appInfo: AppInfo,
    preferencesName: String?,
): AccountConsent = AccountConsent(
    brandInfo = brand.toBrandInfo(appInfo.environment),
    preferences = context.getSharedPreferences(preferencesName ?: "sharedsdk_account_consent", Context.MODE_PRIVATE),
)

/** multiplatform-settings' [Settings] over SharedPreferences (its Android SharedPreferencesSettings is not served here). */
private class SharedPreferencesSettings(private val preferences: SharedPreferences) : Settings {
    override val keys: Set<String> get() = preferences.all.keys
    override val size: Int get() = preferences.all.size
    private fun edit(change: SharedPreferences.Editor.() -> Unit) = preferences.edit().apply(change).apply()
    private fun <T> read(key: String, get: SharedPreferences.() -> T) = if (preferences.contains(key)) preferences.get() else null
    override fun clear() = edit { clear() }
    override fun remove(key: String) = edit { remove(key) }
    override fun hasKey(key: String) = preferences.contains(key)
    override fun putInt(key: String, value: Int) = edit { putInt(key, value) }
    override fun getInt(key: String, defaultValue: Int) = preferences.getInt(key, defaultValue)
    override fun getIntOrNull(key: String) = read(key) { getInt(key, 0) }
    override fun putLong(key: String, value: Long) = edit { putLong(key, value) }
    override fun getLong(key: String, defaultValue: Long) = preferences.getLong(key, defaultValue)
    override fun getLongOrNull(key: String) = read(key) { getLong(key, 0) }
    override fun putString(key: String, value: String) = edit { putString(key, value) }
    override fun getString(key: String, defaultValue: String) = preferences.getString(key, defaultValue) ?: defaultValue
    override fun getStringOrNull(key: String) = preferences.getString(key, null)
    override fun putFloat(key: String, value: Float) = edit { putFloat(key, value) }
    override fun getFloat(key: String, defaultValue: Float) = preferences.getFloat(key, defaultValue)
    override fun getFloatOrNull(key: String) = read(key) { getFloat(key, 0f) }
    override fun putDouble(key: String, value: Double) = putLong(key, value.toRawBits())
    override fun getDouble(key: String, defaultValue: Double) = Double.fromBits(getLong(key, defaultValue.toRawBits()))
    override fun getDoubleOrNull(key: String) = getLongOrNull(key)?.let(Double::fromBits)
    override fun putBoolean(key: String, value: Boolean) = edit { putBoolean(key, value) }
    override fun getBoolean(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)
    override fun getBooleanOrNull(key: String) = read(key) { getBoolean(key, false) }
}
