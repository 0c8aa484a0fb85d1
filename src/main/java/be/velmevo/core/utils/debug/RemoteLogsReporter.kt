package be.velmevo.core.utils.debug

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Breadcrumbs sent with the next crash or non-fatal report. */
object RemoteLogsReporter {
    fun log(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }
}
