// Stand-in for Firebase Crashlytics (not served by any registry): keeps its settings, the log
// lines and the non-fatal exceptions it is given, and reports nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    var currentUserId: String? = null
        private set
    var collectionEnabled: Boolean = false
        private set
    val logs: MutableList<String> = mutableListOf()
    val recordedExceptions: MutableList<Throwable> = mutableListOf()

    fun setUserId(identifier: String) {
        currentUserId = identifier
    }

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun sendUnsentReports() = Unit

    fun log(message: String) {
        logs.add(message)
    }

    fun recordException(throwable: Throwable) {
        recordedExceptions.add(throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
