// Stand-in for Firebase Crashlytics (not served by any registry): keeps its settings, reports
// nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    var currentUserId: String? = null
        private set
    var collectionEnabled: Boolean = false
        private set

    fun setUserId(identifier: String) {
        currentUserId = identifier
    }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun sendUnsentReports() = Unit

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
