package be.velmevo.core.utils.debug

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Breadcrumbs that travel with the next crash report (Crashlytics' log), also written to the
 * local log.
 */
object RemoteLogsReporter {
    fun log(message: String) {
        Timber.d(message)
        FirebaseCrashlytics.getInstance().log(message)
    }
}
