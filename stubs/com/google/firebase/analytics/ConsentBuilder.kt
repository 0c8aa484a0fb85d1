// Stand-in for Firebase Analytics' ConsentBuilder (not served by any registry).
package com.google.firebase.analytics

/**
 * Firebase's builder takes these statuses as settable properties, while this stub offers setter
 * functions instead.
 */
class ConsentBuilder {
    private val map = mutableMapOf<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>()

    fun setAnalyticsStorage(status: FirebaseAnalytics.ConsentStatus) { map[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = status }
    fun setAdStorage(status: FirebaseAnalytics.ConsentStatus) { map[FirebaseAnalytics.ConsentType.AD_STORAGE] = status }
    fun setAdUserData(status: FirebaseAnalytics.ConsentStatus) { map[FirebaseAnalytics.ConsentType.AD_USER_DATA] = status }
    fun setAdPersonalization(status: FirebaseAnalytics.ConsentStatus) { map[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = status }

    fun asMap(): Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> = map.toMap()
}
