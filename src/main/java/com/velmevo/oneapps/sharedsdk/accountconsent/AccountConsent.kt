package com.velmevo.oneapps.sharedsdk.accountconsent

import android.content.Context
import android.content.SharedPreferences
import com.russhwolf.settings.SharedPreferencesSettings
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
