package be.velmevo.core.utils.debug

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports a caught exception to Crashlytics as a non-fatal issue. It does not log through Timber:
 * the release tree reports logged errors here.
 */
object NonFatalReporter {
    fun report(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
